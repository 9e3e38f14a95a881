// Stand-in for the particle library's Shape enum (the one ShapeLookup indexes).
package app.shapes;

public enum Shape {
    CIRCLE, RECTANGLE
}

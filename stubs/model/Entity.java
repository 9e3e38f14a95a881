// Stand-in for an SDK internal stored entity.
package model;

public class Entity {
}

// Stand-in for a library template container.
package templates;

public class TemplateContainer {
}

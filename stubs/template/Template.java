// Stand-in for a DivKit template (library internal).
package template;

public class Template {
}

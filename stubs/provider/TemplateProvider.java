// Stand-in for a DivKit template provider (library internal).
package provider;

import org.json.JSONObject;

import template.Template;

public interface TemplateProvider {
    Template get(String templateId);

    Template getOrThrow(String templateId, JSONObject json);
}

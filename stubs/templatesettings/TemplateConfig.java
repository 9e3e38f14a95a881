// Stand-in for the Pangle SDK's template config (network requests and limits).
package templatesettings;

public class TemplateConfig {
    public netrequest.NetRequest newRequest() {
        return new netrequest.NetRequest();
    }

    public int maxTemplateCount() {
        return 0;
    }
}

// Stand-in for a mediation pipeline callback (library internal).
package pipeline;

public interface PipelineCallback extends app.callback.AdRequestListener {
}

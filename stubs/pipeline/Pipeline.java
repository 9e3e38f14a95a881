// Stand-in for a mediation pipeline (library internal).
package pipeline;

import java.util.concurrent.Executor;

public class Pipeline {
    public Executor executor = Runnable::run;

    public static void process(Pipeline pipeline, Object input) throws PipelineException {
    }
}

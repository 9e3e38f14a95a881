// Stand-in for a mediation pipeline exception (library internal).
package pipeline;

public class PipelineException extends Exception {
}

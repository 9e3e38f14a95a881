// Stand-in for an ad SDK's job executor.
package jobs;

public interface JobExecutor {
}

// Stand-in for Play Core asset packs' extraction task base (obfuscated alias).
package extraction;

public class ExtractionTask {
    public int taskId;
}

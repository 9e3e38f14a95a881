// Stand-in for ExoPlayer seek time converter: called members only.
package extractor;

public interface TimeConverter {
    long convert(long l);
}

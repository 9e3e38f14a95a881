// Stand-in for ExoPlayer's BandwidthMeter (obfuscated alias).
package bandwidth;

public interface BandwidthMeter {
}

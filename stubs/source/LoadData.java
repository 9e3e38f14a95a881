// Stand-in for ExoPlayer's MediaLoadData (obfuscated alias).
package source;

public class LoadData {
}

// Stand-in for Meta Audience Network MediaView: called members only.
package com.facebook.ads;

public class MediaView {
}

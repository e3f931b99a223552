// Stand-in for ExoPlayer 2.7.0, which no registry serves: it keeps what it is given,
// reports player states to its listeners, and loads and decodes nothing.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.ExoPlayer;

public final class MergingMediaSource implements MediaSource {
    private final MediaSource[] mediaSources;
    private SourceInfoRefreshListener sourceListener;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
    }

    @Override
    public void prepareSource(ExoPlayer player, boolean isTopLevelSource, SourceInfoRefreshListener listener) {
        sourceListener = listener;
        for (MediaSource mediaSource : mediaSources) {
            // Each child gets the caller's listener itself, while ExoPlayer merges the children's
            // timelines before reporting one.
            mediaSource.prepareSource(player, false, listener);
        }
    }
}

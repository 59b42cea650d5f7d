// Stand-in for the app's modified copy of the DKPlayer video view, xyz.doikki.videoplayer.player.MyVideoView
// (absent from the served dkplayer-java; its member names are obfuscated and kept as the callers use them).
// A FrameLayout that plays a URL with Android's MediaPlayer on a TextureView and reports its play states
// to its listeners as the player does: -1 error, 0 idle, 1 preparing, 2 prepared, 3 playing, 4 paused,
// 5 playback completed.
package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MyVideoView<T> extends FrameLayout {
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /** Listener of the play state. */
    public interface Il1l {
        void onPlayStateChanged(int playState);

        void ii1l1(int value);
    }

    /** Second listener kind the callers register (the view fires none of its events: no such events here). */
    public interface iIiil1 {
        void iiI1lIllI();

        void iiIl();
    }

    private final List<Il1l> stateListeners = new ArrayList<>();
    private final List<iIiil1> otherListeners = new ArrayList<>();
    private final TextureView textureView;
    private MediaPlayer player;
    private Surface surface;
    private String originalUrl;
    private int playState = STATE_IDLE;
    private int option;
    private boolean looping;

    public MyVideoView(Context context) {
        super(context);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new SurfaceListener());
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The caller's display option (kept; this view draws the video one way). */
    public void I1IlII(int option) {
        this.option = option;
    }

    /** Whether the video starts again by itself at its end. */
    public void lliIIliliI(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void i1IIIill(Il1l listener) {
        if (listener != null && !stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void II11Il1(iIiil1 listener) {
        if (listener != null && !otherListeners.contains(listener)) {
            otherListeners.add(listener);
        }
    }

    /** The URL the current video was asked for under (the second argument of li1i1li). */
    public String liIil1lI1() {
        return originalUrl;
    }

    /** Plays url (a local cache path or the address), remembered as originalUrl. */
    public void li1i1li(String url, String originalUrl) {
        releasePlayer();
        this.originalUrl = originalUrl;
        player = new MediaPlayer();
        player.setLooping(looping);
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            mp.start();
            setPlayState(STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        player.setOnErrorListener((mp, what, extra) -> {
            setPlayState(STATE_ERROR);
            return true;
        });
        try {
            player.setDataSource(url);
            setPlayState(STATE_PREPARING);
            player.prepareAsync();
        } catch (Exception e) {
            setPlayState(STATE_ERROR);
        }
    }

    /** Resumes a paused video. */
    public void lilI1II1I() {
        if (player != null && (playState == STATE_PAUSED || playState == STATE_PREPARED)) {
            player.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (player != null && playState == STATE_PLAYING) {
            player.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Plays the current video again from its start. */
    public void iiIlil() {
        if (player == null) {
            return;
        }
        if (playState == STATE_PREPARING || playState == STATE_ERROR) {
            return;
        }
        player.seekTo(0);
        player.start();
        setPlayState(STATE_PLAYING);
    }

    /** Releases the player. */
    public void lli1lI1l() {
        releasePlayer();
        setPlayState(STATE_IDLE);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void setPlayState(int state) {
        playState = state;
        for (Il1l listener : new ArrayList<>(stateListeners)) {
            listener.onPlayStateChanged(state);
        }
    }

    private class SurfaceListener implements TextureView.SurfaceTextureListener {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
            surface = new Surface(texture);
            if (player != null) {
                player.setSurface(surface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
            if (player != null) {
                player.setSurface(null);
            }
            if (surface != null) {
                surface.release();
                surface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        }
    }
}

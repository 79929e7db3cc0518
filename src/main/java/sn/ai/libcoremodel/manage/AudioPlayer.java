package sn.ai.libcoremodel.manage;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import sn.ai.libcoremodel.manage.listener.OnPlayListener;

/**
 * 音频播放: plays one local file or URL at a time through MediaPlayer. start prepares
 * asynchronously, so a listener set right after start still gets every event; events arrive on
 * the main thread.
 */
public class AudioPlayer {
    private static final long PROGRESS_INTERVAL = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private String dataSource;
    private OnPlayListener listener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (listener != null) {
                    listener.onProgress(player.getCurrentPosition());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * The context is only what callers have at hand; playback needs none.
     */
    public AudioPlayer(Context context) {
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /**
     * A file path or an http(s) address. Whatever plays now is stopped.
     */
    public void setDataSource(String path) {
        stop();
        dataSource = path;
    }

    /**
     * Plays the data source on the given audio stream (AudioManager.STREAM_*).
     */
    @SuppressWarnings("deprecation")
    public void start(int streamType) {
        release();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioStreamType(streamType);
        mp.setOnPreparedListener(p -> {
            long duration = p.getDuration();
            if (listener != null) {
                listener.onPrepared(duration);
                listener.onDuration(duration);
            }
            p.start();
            if (listener != null) {
                listener.onStart();
            }
            handler.postDelayed(progressTask, PROGRESS_INTERVAL);
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (listener != null) {
                listener.onBufferingUpdate(percent);
            }
        });
        mp.setOnCompletionListener(p -> {
            release();
            if (listener != null) {
                listener.onCompletion();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            fail("MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mp.setDataSource(dataSource);
            mp.prepareAsync();
        } catch (Exception e) {
            handler.post(() -> fail(String.valueOf(e.getMessage())));
        }
    }

    public void stop() {
        if (player != null) {
            release();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private void fail(String message) {
        release();
        if (listener != null) {
            listener.onError(message);
        }
    }

    private void release() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
    }
}

/*
 * startRecording opens an AudioRecord and starts a writer thread that streams PCM into the file
 * behind a 44-byte placeholder header. stopRecording clears the volatile recording flag, joins
 * that thread, and only then stops and releases the AudioRecord. The writer leaves its loop when
 * it sees the flag cleared, then seeks back and writes the real RIFF header now that the data size
 * is known.
 */
package sn.ai.libcoremodel.manage.recoder;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 录音: records the microphone through AudioRecord into a WAV file (16 kHz, mono, 16-bit PCM) at
 * the path it is built with. The file is complete once stopRecording returns.
 */
public class WaveRecorder {
    public static final int SAMPLE_RATE = 16000;
    private static final int HEADER_SIZE = 44;

    private final String filePath;
    private AudioRecord audioRecord;
    private Thread writer;
    private volatile boolean recording;

    public WaveRecorder(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    @SuppressLint("MissingPermission")
    public void startRecording() {
        if (recording) {
            return;
        }
        // The buffer holds at least SAMPLE_RATE/5 = 3200 bytes, which at 32000 bytes per second of
        // 16-bit mono is 100 ms of audio.
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        audioRecord.startRecording();
        // Set before the thread starts so the loop in write sees it true on entry.
        recording = true;
        writer = new Thread(() -> write(bufferSize), "WaveRecorder");
        writer.start();
    }

    /**
     * Stops the microphone and finishes the WAV header. Does nothing when not recording.
     */
    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            // The writer still reads from audioRecord until it sees the flag, so it must finish
            // and write the header before the recorder is stopped and released.
            writer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
    }

    private void write(int bufferSize) {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Truncates any earlier recording at the same path before the placeholder header is
            // written.
            out.setLength(0);
            out.write(new byte[HEADER_SIZE]);
            byte[] buffer = new byte[bufferSize];
            long dataSize = 0;
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                    dataSize += read;
                }
            }
            out.seek(0);
            // Example: 10 s of audio is 320000 data bytes, so the header records 320036 as the
            // RIFF size and 320000 as the data size.
            out.write(header(dataSize));
        } catch (IOException e) {
            // An I/O error is only logged, and the file is then left as far as it was written.
            LogUtils.e(e.getMessage());
        }
    }

    private static byte[] header(long dataSize) {
        int byteRate = SAMPLE_RATE * 2;
        byte[] h = new byte[HEADER_SIZE];
        put(h, 0, "RIFF");
        putInt(h, 4, (int) (dataSize + 36));
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1; // PCM
        h[22] = 1; // mono
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        h[32] = 2; // block align
        h[34] = 16; // bits per sample
        put(h, 36, "data");
        putInt(h, 40, (int) dataSize);
        return h;
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, int v) {
        for (int i = 0; i < 4; i++) {
            // Writes little-endian, lowest byte first, as WAV requires; 16000 becomes 80 3E 00 00.
            h[at + i] = (byte) (v >> (8 * i));
        }
    }
}

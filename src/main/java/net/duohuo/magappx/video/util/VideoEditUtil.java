/*
 * Copies the already-encoded audio and video samples of one or more MP4 files into a new MP4 using
 * MediaExtractor and MediaMuxer, without decoding anything. join and cut both go through copy.
 * join passes every part with its speed and no trim, while cut passes one file with start and end
 * times converted to microseconds. copy takes the output tracks and the rotation from the first
 * part, then shifts each part's sample times so the parts play one after another. It returns false
 * if any exception occurs.
 */
package net.duohuo.magappx.video.util;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

// 不重新编码的 mp4 拼接与截取：把各段的音视频样本按时间顺延拷进新文件
public class VideoEditUtil {

    // speeds[i] 为第 i 段的速度（1 为原速）；变速段按速度缩放画面时间，不带声音
    public static boolean join(List<String> parts, float[] speeds, String out) {
        // A start and end of 0 mean nothing is trimmed. speeds may be null, in which case copy
        // plays every part at speed 1.
        return copy(parts, speeds, 0, 0, out);
    }

    public static boolean cut(String src, String out, long startMs, long endMs) {
        // Milliseconds become microseconds. An endMs of 0 turns off the end limit, and a startMs
        // of 0 skips the seek.
        return copy(Collections.singletonList(src), null, startMs * 1000, endMs * 1000, out);
    }

    // 毫秒
    public static long duration(String path) {
        // Falls back to "0" when the file cannot be read or has no duration, so an unreadable file
        // reports 0 ms.
        return Long.parseLong(meta(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "0"));
    }

    /**
     * Returns def when the key has no value or when setDataSource throws a RuntimeException. The
     * retriever is released on every path.
     */
    private static String meta(String path, int key, String def) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(key);
            return value == null ? def : value;
        } catch (RuntimeException e) {
            return def;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static boolean copy(List<String> parts, float[] speeds, long startUs, long endUs, String out) {
        MediaMuxer muxer = null;
        try {
            // out must have a parent directory. If it has none, getParentFile returns null, and
            // the resulting NullPointerException is caught below, so copy returns false.
            new File(out).getParentFile().mkdirs();
            muxer = new MediaMuxer(out, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int videoTrack = -1;
            int audioTrack = -1;
            MediaExtractor first = new MediaExtractor();
            try {
            first.setDataSource(parts.get(0));
            // Only the first video track and the first audio track of the first part get muxer
            // tracks. Every later part is written into these same tracks.
            for (int i = 0; i < first.getTrackCount(); i++) {
                MediaFormat format = first.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/") && videoTrack < 0) {
                    videoTrack = muxer.addTrack(format);
                } else if (mime.startsWith("audio/") && audioTrack < 0) {
                    audioTrack = muxer.addTrack(format);
                }
            }
            } finally {
                first.release();
            }
            // The first part's rotation becomes the hint for the whole output. It has to be set
            // before start.
            muxer.setOrientationHint(Integer.parseInt(meta(parts.get(0), MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0")));
            muxer.start();
            // Every sample is read whole into this one 1 MiB buffer, and the buffer is reused for
            // all parts.
            ByteBuffer buffer = ByteBuffer.allocate(1 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // The output time, in microseconds, at which the current part's first sample is
            // placed.
            long offset = 0;
            for (int p = 0; p < parts.size(); p++) {
                float speed = speeds == null ? 1 : speeds[p];
                MediaExtractor extractor = new MediaExtractor();
                try {
                extractor.setDataSource(parts.get(p));
                int[] tracks = new int[extractor.getTrackCount()];
                for (int i = 0; i < tracks.length; i++) {
                    String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    // Tracks of later parts are matched to the first part's tracks only by mime
                    // prefix. Audio is kept only at speed 1, so a sped-up or slowed part
                    // contributes video alone. Tracks mapped to -1 are never selected, so they are
                    // never read.
                    tracks[i] = mime.startsWith("video/") ? videoTrack : mime.startsWith("audio/") && speed == 1 ? audioTrack : -1;
                    if (tracks[i] >= 0) {
                        extractor.selectTrack(i);
                    }
                }
                if (startUs > 0) {
                    // Seeking to the previous sync sample makes the output start on a key frame,
                    // which can lie before startUs.
                    extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                }
                long base = -1;
                // Starting last at offset means a part with no samples still moves offset forward
                // by the gap.
                long last = offset;
                while ((info.size = extractor.readSampleData(buffer, 0)) >= 0) {
                    long time = extractor.getSampleTime();
                    // The first sample later than endUs ends the part for all tracks at once.
                    if (endUs > 0 && time > endUs) {
                        break;
                    }
                    // base is the time of the first sample actually read, so each part's timeline
                    // starts at offset.
                    if (base < 0) {
                        base = time;
                    }
                    info.offset = 0;
                    // Times are made relative to base and divided by speed. For example, with
                    // offset 4,000,000, base 1,000,000 and a sample at 1,500,000, speed 2 gives
                    // 4,250,000 and speed 0.5 gives 5,000,000.
                    info.presentationTimeUs = offset + (long) ((time - base) / speed);
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                    last = Math.max(last, info.presentationTimeUs);
                    extractor.advance();
                }
                // The next part begins 33,000 µs after the latest timestamp written for this part,
                // so output times keep rising from part to part.
                offset = last + 33000;
                } finally {
                    extractor.release();
                }
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}

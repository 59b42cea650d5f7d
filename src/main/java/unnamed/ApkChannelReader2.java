package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 从 APK 的 v2 签名块（APK Signing Block）里读渠道信息：打包时在签名块中加入一个 ID 为 0x71777777 的值，
 * 内容是一段 JSON（渠道号及附加项）。读不到时返回 null。
 */
public class ApkChannelReader2 {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int MAX_COMMENT_SIZE = 0xffff;
    // "APK Sig Block 42" 按小端读成两个 long
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L;
    private static final String CHANNEL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static ChannelInfo2 readInfo(File apkFile) {
        Map<String, String> map = readMap(apkFile);
        if (map == null) {
            return null;
        }
        String channel = map.remove(CHANNEL_KEY);
        return new ChannelInfo2(channel, map);
    }

    public static Map<String, String> readMap(File apkFile) {
        String raw = readRaw(apkFile);
        if (raw == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String readRaw(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(apkFile);
            FileChannel file = stream.getChannel();
            ByteBuffer value = findBlockValue(file, CHANNEL_BLOCK_ID);
            if (value == null) {
                return null;
            }
            byte[] bytes = new byte[value.remaining()];
            value.get(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static ByteBuffer findBlockValue(FileChannel file, int id) throws IOException {
        long centralDirOffset = findCentralDirOffset(file);
        if (centralDirOffset < 32) {
            return null;
        }
        // 签名块末尾：8 字节块大小 + 16 字节魔数，紧挨中央目录之前
        ByteBuffer footer = read(file, centralDirOffset - 24, 24);
        long blockSize = footer.getLong(0);
        if (footer.getLong(8) != SIG_BLOCK_MAGIC_LO || footer.getLong(16) != SIG_BLOCK_MAGIC_HI) {
            return null;
        }
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE - 8) {
            return null;
        }
        long blockStart = centralDirOffset - blockSize - 8;
        if (blockStart < 0) {
            return null;
        }
        ByteBuffer block = read(file, blockStart, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            return null;
        }
        // 键值对位于块大小字段之后、末尾 24 字节之前
        int position = 8;
        int end = block.capacity() - 24;
        while (position + 12 <= end) {
            long pairLength = block.getLong(position);
            if (pairLength < 4 || pairLength > end - position - 8) {
                return null;
            }
            int pairId = block.getInt(position + 8);
            if (pairId == id) {
                ByteBuffer value = block.duplicate();
                value.position(position + 12);
                value.limit((int) (position + 8 + pairLength));
                return value.slice();
            }
            position += 8 + (int) pairLength;
        }
        return null;
    }

    private static long findCentralDirOffset(FileChannel file) throws IOException {
        long fileSize = file.size();
        if (fileSize < EOCD_MIN_SIZE) {
            return -1;
        }
        int tailSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
        ByteBuffer tail = read(file, fileSize - tailSize, tailSize);
        for (int i = tailSize - EOCD_MIN_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE) {
                int commentLength = tail.getShort(i + 20) & 0xffff;
                if (i + EOCD_MIN_SIZE + commentLength == tailSize) {
                    return tail.getInt(i + 16) & 0xffffffffL;
                }
            }
        }
        return -1;
    }

    private static ByteBuffer read(FileChannel file, long offset, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length);
        while (buffer.hasRemaining()) {
            if (file.read(buffer, offset + buffer.position()) < 0) {
                throw new IOException();
            }
        }
        buffer.clear();
        return buffer.order(ByteOrder.LITTLE_ENDIAN);
    }
}

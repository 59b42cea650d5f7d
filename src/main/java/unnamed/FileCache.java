package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 视频的本地缓存代理：播放器与预加载（{@link AdPreloadManager2}、{@link DownloadTask}）经 {@link #getPath}、
 * {@link #resolveUrl} 拿到本机回环地址上的代理地址，代理向源地址取数据，一边交给请求方一边写进临时文件
 * （{@link #getTempFile}）；读完整个文件后临时文件改名为缓存文件（{@link #getCacheFile}），此后
 * {@link #getPath} 直接给出缓存文件。缓存目录超过 maxCacheSize 时删掉最久未用的文件。
 */
public class FileCache {

    private static final char PARTIAL_MARK = '~';
    private static final int BUFFER_SIZE = 8192;

    private final File cacheRoot;
    private final FileNameGenerator fileNameGenerator;
    private final long maxCacheSize;
    /** 正在写临时文件的地址：同一地址只有一个请求写，其余直接转发源数据 */
    private final Map<String, Boolean> writing = new ConcurrentHashMap<>();
    private final ExecutorService clients = Executors.newCachedThreadPool();
    private ServerSocket serverSocket;

    private FileCache(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.fileNameGenerator = builder.fileNameGenerator;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public File getCacheDirectory() {
        return cacheRoot;
    }

    /** 下载完整的缓存文件 */
    public File getCacheFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url));
    }

    public File getFile(String url) {
        return getCacheFile(url);
    }

    /** 尚未下完的部分 */
    public File getTempFile(String url) {
        return new File(cacheRoot, fileNameGenerator.generate(url) + PARTIAL_MARK);
    }

    /** 给播放器的地址：已完整缓存时是缓存文件，否则是代理地址 */
    public String getPath(String url) {
        File cached = getCacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        return resolveUrl(url);
    }

    /** 经代理取数据的地址（代理起不来时为原地址） */
    public String resolveUrl(String url) {
        ServerSocket server = ensureStarted();
        if (server == null) {
            return url;
        }
        return new Uri.Builder().scheme("http")
                .encodedAuthority(server.getInetAddress().getHostAddress() + ':' + server.getLocalPort())
                .appendPath(url).build().toString();
    }

    private synchronized ServerSocket ensureStarted() {
        if (serverSocket != null) {
            return serverSocket;
        }
        try {
            final ServerSocket server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
            Thread acceptor = new Thread(() -> acceptLoop(server));
            acceptor.setDaemon(true);
            acceptor.start();
            serverSocket = server;
        } catch (IOException e) {
            LogUtils.warn(null, e.getMessage());
        }
        return serverSocket;
    }

    private void acceptLoop(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                clients.execute(() -> serve(socket));
            } catch (IOException e) {
                LogUtils.warn(null, e.getMessage());
            }
        }
    }

    private void serve(Socket socket) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long offset = 0;
            for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Range")) {
                    String value = line.substring(colon + 1).trim();
                    int eq = value.indexOf('=');
                    int dash = value.indexOf('-');
                    if (eq >= 0 && dash > eq + 1) {
                        offset = Long.parseLong(value.substring(eq + 1, dash).trim());
                    }
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) {
                return;
            }
            String url = Uri.decode(parts[1].substring(1));
            respond(url, offset, socket.getOutputStream());
        } catch (Exception e) {
            LogUtils.warn(null, e.getMessage());
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void respond(String url, long offset, OutputStream out) throws IOException {
        File cached = getCacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            long total = cached.length();
            writeHeaders(out, offset, total, null);
            try (InputStream in = new FileInputStream(cached)) {
                skipFully(in, offset);
                copy(in, out, null);
            }
            return;
        }
        boolean writer = writing.putIfAbsent(url, Boolean.TRUE) == null;
        try {
            File temp = getTempFile(url);
            long cachedLength = writer && temp.exists() ? temp.length() : 0;
            // 请求落在临时文件之内时由它写下后续数据，否则只转发
            boolean caching = writer && offset <= cachedLength;
            long sourceStart = caching ? cachedLength : offset;
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (sourceStart > 0) {
                connection.setRequestProperty("Range", "bytes=" + sourceStart + '-');
            }
            try {
                InputStream source = connection.getInputStream();
                boolean partial = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
                long length = connection.getContentLength();
                if (!partial) {
                    // 源站不认 Range：从头读，跳过已有的部分
                    skipFully(source, sourceStart);
                    length = length >= 0 ? length - sourceStart : -1;
                }
                long total = length >= 0 ? sourceStart + length : -1;
                writeHeaders(out, offset, total, connection.getContentType());
                if (!caching) {
                    copy(source, out, null);
                    return;
                }
                cacheRoot.mkdirs();
                try (RandomAccessFile file = new RandomAccessFile(temp, "rw")) {
                    if (offset < cachedLength) {
                        try (InputStream head = new FileInputStream(temp)) {
                            skipFully(head, offset);
                            copyLimited(head, out, cachedLength - offset);
                        }
                    }
                    file.seek(cachedLength);
                    copy(source, out, file);
                    if (total < 0 || file.length() >= total) {
                        file.close();
                        if (temp.renameTo(cached)) {
                            trim();
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
        } finally {
            if (writer) {
                writing.remove(url);
            }
        }
    }

    private static void writeHeaders(OutputStream out, long offset, long total, String contentType) throws IOException {
        StringBuilder headers = new StringBuilder();
        headers.append(offset > 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        if (total >= 0) {
            headers.append("Content-Length: ").append(total - offset).append("\r\n");
            if (offset > 0) {
                headers.append("Content-Range: bytes ").append(offset).append('-').append(total - 1)
                        .append('/').append(total).append("\r\n");
            }
        }
        if (contentType != null) {
            headers.append("Content-Type: ").append(contentType).append("\r\n");
        }
        headers.append("\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** 把 in 读完交给 out，file 不为空时同时写进它；请求方断开时停下 */
    private static void copy(InputStream in, OutputStream out, RandomAccessFile file) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        for (int count; (count = in.read(buffer)) != -1; ) {
            if (file != null) {
                file.write(buffer, 0, count);
            }
            out.write(buffer, 0, count);
        }
        out.flush();
    }

    private static void copyLimited(InputStream in, OutputStream out, long limit) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long left = limit;
        for (int count; left > 0 && (count = in.read(buffer, 0, (int) Math.min(buffer.length, left))) != -1; ) {
            out.write(buffer, 0, count);
            left -= count;
        }
    }

    private static void skipFully(InputStream in, long bytes) throws IOException {
        long left = bytes;
        while (left > 0) {
            long skipped = in.skip(left);
            if (skipped <= 0) {
                if (in.read() == -1) {
                    return;
                }
                skipped = 1;
            }
            left -= skipped;
        }
    }

    /** 缓存目录超过上限时，从最久未用的完整文件删起 */
    private synchronized void trim() {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File f : files) {
            size += f.length();
        }
        if (size <= maxCacheSize) {
            return;
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) {
            if (size <= maxCacheSize) {
                break;
            }
            if (f.isFile() && f.getName().charAt(f.getName().length() - 1) != PARTIAL_MARK) {
                long length = f.length();
                if (f.delete()) {
                    size -= length;
                }
            }
        }
    }

    public static class Builder {
        private final File cacheRoot;
        private FileNameGenerator fileNameGenerator = url -> Integer.toHexString(url.hashCode());
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File root = context.getExternalCacheDir();
            if (root == null) {
                root = context.getCacheDir();
            }
            this.cacheRoot = new File(root, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            this.fileNameGenerator = generator;
            return this;
        }

        public Builder maxCacheSize(long bytes) {
            this.maxCacheSize = bytes;
            return this;
        }

        public FileCache build() {
            return new FileCache(this);
        }
    }
}

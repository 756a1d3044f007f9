/*
 * Reads '\n'-terminated lines of US-ASCII bytes from a file stream through an 8192-byte buffer,
 * where pos..limit marks the bytes not yet consumed. readLine scans that range and drops a '\r'
 * just before the '\n'. A line that crosses a refill is collected in a growing
 * ByteArrayOutputStream. readLine and close lock on the stream, and a null buffer marks the reader
 * as closed.
 */
package app.io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int limit;
    public final InputStream stream;

    /**
     * Only US-ASCII is accepted: any other charset throws IllegalArgumentException, and a null
     * charset throws before any field is set.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw null;
        } else if (charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            this.stream = in;
            this.charset = charset;
            this.buffer = new byte[8192];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.limit) {
                fillBuf();
            }
            for (int i = this.pos; i != this.limit; i++) {
                if (this.buffer[i] == 10) {
                    int end = i;
                    // The i != pos check keeps the '\r' lookback inside the current line. For
                    // example, with "ab\r\n" at pos 0, the '\n' is at 3, end becomes 2, "ab" is
                    // returned and pos moves to 4.
                    if (i != this.pos && this.buffer[i - 1] == 13) {
                        end = i - 1;
                    }
                    String res = new String(this.buffer, this.pos, end - this.pos, this.charset.name());
                    this.pos = i + 1;
                    return res;
                }
            }
            // The line runs past the buffered bytes: collect it here and drop a trailing '\r' on output
            ByteArrayOutputStream out = new ByteArrayOutputStream((this.limit - this.pos) + 80) {
                @Override
                public String toString() {
                    int end;
                    // Stripping here also catches a '\r' that ended the previous buffer while its
                    // '\n' arrived after the refill.
                    if (this.count <= 0 || this.buf[this.count - 1] != 13) {
                        end = this.count;
                    } else {
                        end = this.count - 1;
                    }
                    try {
                        return new String(this.buf, 0, end, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            // Each round appends the unread bytes and refills from index 0. A final line with no
            // '\n' reaches EOFException in fillBuf, and its collected bytes are not returned.
            while (true) {
                int i;
                out.write(this.buffer, this.pos, this.limit - this.pos);
                this.limit = -1;
                fillBuf();
                for (i = 0; i != this.limit; i++) {
                    if (this.buffer[i] == 10) {
                        // After fillBuf, pos is 0, so this writes bytes 0..i-1. It is skipped when
                        // '\n' is the first byte of the refill.
                        if (i != this.pos) {
                            out.write(this.buffer, this.pos, i - this.pos);
                        }
                        this.pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    private void fillBuf() throws IOException {
        int result = this.stream.read(this.buffer, 0, this.buffer.length);
        // End of stream is signalled by an exception, never by a null line.
        if (result == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.limit = result;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.stream) {
            // A second close sees the null buffer and does nothing. After close, readLine throws
            // IOException.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}

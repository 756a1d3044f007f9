package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import t0.a_2;

/**
 * <h2>JsonResponseConverter</h2>
 *
 */
public final class JsonResponseConverter implements a_2, retrofit2.f_2 {
    public final Object gson;
    public final Object adapter;

    public JsonResponseConverter(Object gson, Object adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object a(Object valueObject){
        okhttp3.c0_2 value = (okhttp3.c0_2) valueObject;
        com.google.gson.i_2 gson = (com.google.gson.i_2) this.gson;
        // The reader is cached on the response body, so building it once reuses the same charset
        // decoding on later calls.
        okhttp3.c0_2.a_2 reader = value.a;
        if (reader == null) {
            okio.g_2 source = value.f();
            okhttp3.s_2 contentType = value.e();
            // UTF-8 is used when there is no content type, no charset, or a charset name that
            // cannot be parsed.
            Charset charset = StandardCharsets.UTF_8;
            if (contentType != null) {
                try {
                    String charsetString = contentType.c;
                    if (charsetString != null) {
                        charset = Charset.forName(charsetString);
                    }
                } catch (IllegalArgumentException exception) {
                    // Ignored.
                }
            }
            reader = new okhttp3.c0_2.a_2(source, charset);
            value.a = reader;
        }

        gson.getClass();
        y3.a_2 jsonReader = new y3.a_2(reader);
        // Copies the leniency setting from the Gson instance to the reader.
        jsonReader.b = gson.j;

        try {
            Object result = ((com.google.gson.t_2) adapter).a(jsonReader);
            // Trailing content after the first value is rejected, not silently dropped.
            if (jsonReader.O() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed even when parsing fails.
            value.close();
        }
    }

    @Override
    public final View getRoot() {
        return (TextView) gson;
    }
}

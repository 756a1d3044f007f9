package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import androidx.viewbinding.ViewBinding;

/**
 * <h2>JsonResponseConverter</h2>
 *
 */
public final class JsonResponseConverter implements ViewBinding, retrofit2.Converter {
    public final Object gson;
    public final Object adapter;

    public JsonResponseConverter(Object gson, Object adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object valueObject) throws IOException {
        okhttp3.ResponseBody value = (okhttp3.ResponseBody) valueObject;
        com.google.gson.Gson gson = (com.google.gson.Gson) this.gson;
        // charStream() caches the reader on the response body and decodes with the content type's
        // charset, UTF-8 when there is none.
        java.io.Reader reader = value.charStream();

        gson.getClass();
        // newJsonReader copies the leniency setting from the Gson instance to the reader.
        JsonReader jsonReader = gson.newJsonReader(reader);

        try {
            Object result = ((com.google.gson.TypeAdapter) adapter).read(jsonReader);
            // Trailing content after the first value is rejected, not silently dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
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

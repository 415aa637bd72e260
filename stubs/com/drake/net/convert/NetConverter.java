// Stand-in for drake Net's NetConverter (com.drake.net.convert), not served: turns a response into the requested type; DEFAULT serves raw types only.
package com.drake.net.convert;

import com.drake.net.exception.ConvertException;
import com.drake.net.response.ResponseFileKt;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okio.ByteString;

public interface NetConverter {
    <R> R onConvert(Type succeed, Response response) throws IOException;

    /** String, ByteString, ByteArray, File (download) and Response itself; anything else, or a failed status, throws ConvertException. */
    NetConverter DEFAULT = new NetConverter() {
        @SuppressWarnings("unchecked")
        @Override
        public <R> R onConvert(Type succeed, Response response) throws IOException {
            if (succeed == Response.class) return (R) response;
            if (response.isSuccessful() && response.body() != null) {
                if (succeed == String.class) return (R) response.body().string();
                if (succeed == ByteString.class) return (R) response.body().byteString();
                if (succeed == byte[].class || succeed instanceof GenericArrayType
                        && ((GenericArrayType) succeed).getGenericComponentType() == byte.class) {
                    return (R) response.body().bytes();
                }
                if (succeed == File.class) return (R) ResponseFileKt.file(response);
            }
            throw new ConvertException(response, "NetConverter.DEFAULT cannot convert to " + succeed + " (HTTP " + response.code() + ")", null, null);
        }
    };
}

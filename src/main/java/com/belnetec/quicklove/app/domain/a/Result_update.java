package com.belnetec.quicklove.app.domain.a;

/**
 * Answer of an image upload: data.url is where the stored file is served.
 */
public class Result_update {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

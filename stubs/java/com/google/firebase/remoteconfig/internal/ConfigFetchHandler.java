package com.google.firebase.remoteconfig.internal;

import executor.DirectExecutor;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import tasks.PendingTask;
import tasks.TaskRunner;

/**
 * Stand-in for Firebase Remote Config's fetch handler. Its "server" is a key/value document
 * (java.util.Properties format) at the file path or URL that the system property
 * {@value #DOCUMENT_PROPERTY} names, by default {@value #DEFAULT_DOCUMENT} (relative to the working
 * directory). A fetch reads the whole document into the fetched values, unless the last fetch is
 * younger than the minimum fetch interval.
 */
public class ConfigFetchHandler {

    public static final String DOCUMENT_PROPERTY = "remoteconfig.document";
    public static final String DEFAULT_DOCUMENT = "stubs/remote_config.properties";

    /** Default minimum fetch interval: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    /** Executor the fetch runs on. */
    public final Executor executor;
    /** The fetched values. */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    /** The fetch metadata: minimum fetch interval and time of the last fetch. */
    public final ConfigMetadataClient frcMetadata = new ConfigMetadataClient();
    /** Extra headers sent with every fetch. */
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Executor executor) {
        this.executor = executor;
    }

    /**
     * Answers with the cached values when the last fetch is younger than the minimum interval;
     * otherwise reads the document, sending the headers, and keeps its values as the fetched ones.
     */
    public PendingTask<Map<String, String>> fetchIfCacheExpired(
            PendingTask<Map<String, String>> cached, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        return TaskRunner.call(DirectExecutor.INSTANCE, () -> {
            long now = System.currentTimeMillis();
            long lastFetch = frcMetadata.frcMetadata.getLong("last_fetch_time_in_millis", -1L);
            if (lastFetch >= 0 && now < lastFetch + minimumFetchIntervalInSeconds * 1000L && cached.isSuccessful()) {
                return cached.getResult();
            }
            // A failed read throws before the metadata is touched, so no failed fetch is recorded
            // here, unlike the library, which stores a failure status.
            Map<String, String> values = read(headers);
            fetchedConfigsCache.values = values;
            frcMetadata.frcMetadata.putLong("last_fetch_time_in_millis", now);
            return values;
        });
    }

    private static Map<String, String> read(Map<String, String> headers) throws IOException {
        String location = System.getProperty(DOCUMENT_PROPERTY, DEFAULT_DOCUMENT);
        URL url;
        try {
            url = new URL(location);
        } catch (MalformedURLException notUrl) {
            url = new File(location).toURI().toURL();
        }
        URLConnection connection = url.openConnection();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        Properties document = new Properties();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            document.load(reader);
        }
        Map<String, String> values = new HashMap<>();
        for (String key : document.stringPropertyNames()) {
            values.put(key, document.getProperty(key));
        }
        return values;
    }

    /** The fetched-values cache, kept in memory. */
    public static final class ConfigCacheClient {

        private volatile Map<String, String> values;

        /** The fetched values: null before the first fetch. */
        public PendingTask<Map<String, String>> get() {
            return TaskRunner.call(DirectExecutor.INSTANCE, () -> values);
        }
    }

    /** The fetch metadata, kept in memory. */
    public static final class ConfigMetadataClient {

        public final Values frcMetadata = new Values();
    }

    /** Long values by key. */
    public static final class Values {

        private final Map<String, Long> values = new HashMap<>();

        public synchronized long getLong(String key, long defaultValue) {
            Long value = values.get(key);
            return value == null ? defaultValue : value;
        }

        public synchronized void putLong(String key, long value) {
            values.put(key, value);
        }
    }
}

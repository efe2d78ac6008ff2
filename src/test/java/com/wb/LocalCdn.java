package com.wb;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.rules.ExternalResource;

/**
 * This machine's copy of the CDN for one test: {@link #serve} serves the files under stubs/cdn on 127.0.0.1 and points
 * the setting cdn.base.url at them; after the test the server stops and the setting is as it was before.
 */
public final class LocalCdn extends ExternalResource {
    private final MockWebServer server = new MockWebServer();
    private String given;

    @Override
    protected void before() {
        given = System.getProperty("cdn.base.url");
    }

    /** Serves stubs/cdn, the reward ad switch text replaced unless rewardSwitch is null. */
    public void serve(String rewardSwitch) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    if (request.getPath().endsWith("jiliguanggao.txt") && rewardSwitch != null) {
                        return new MockResponse().setBody(rewardSwitch);
                    }
                    return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("stubs/cdn" + request.getPath()))));
                } catch (IOException e) {
                    return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("cdn.base.url", server.url("/").toString());
    }

    public String url(String path) {
        return server.url(path).toString();
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (given == null) System.clearProperty("cdn.base.url");
        else System.setProperty("cdn.base.url", given);
    }
}

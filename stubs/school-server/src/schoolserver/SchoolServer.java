/*
 * Stand-in for the school's server, written for this app's tests: it answers the app's
 * "Getmobile/<Action>" calls from the data in school-seed.json, on 127.0.0.1 only.
 */
package schoolserver;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

/**
 * A small HTTP/1.1 server of its own rather than the JDK's HttpServer: the app's request targets
 * hold raw JSON and sometimes raw spaces, which a strict URI parser turns away before any
 * handler runs. Each connection carries one request and is closed after the answer.
 */
public class SchoolServer {

    private static SchoolServer running;

    private final ServerSocket socket;
    private final SchoolData data;
    private final Router router = new Router();
    private final ExecutorService workers = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "school-server");
        thread.setDaemon(true);
        return thread;
    });

    private SchoolServer(int port) throws IOException {
        data = SchoolData.fromSeed();
        registerEndpoints(router);
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        workers.execute(this::acceptAll);
    }

    /** Starts the server once per JVM with fresh seed data; later calls return the running one. */
    public static synchronized SchoolServer start(int port) {
        if (running == null) {
            try {
                running = new SchoolServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("school server could not start on port " + port, e);
            }
        }
        return running;
    }

    /** Runs on the port of -Dschool.server (the app's base address setting) until stopped. */
    public static void main(String[] args) throws Exception {
        int port = URI.create(System.getProperty("school.server", "http://127.0.0.1:8765/")).getPort();
        start(port == -1 ? 8765 : port);
        System.out.println("school server on http://127.0.0.1:" + running.port() + "/");
        Thread.currentThread().join();
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The school's data as this server holds it, for tests that need to look or set up. */
    public SchoolData data() {
        return data;
    }

    private void acceptAll() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                workers.execute(() -> answer(connection));
            } catch (IOException e) {
                // a failed accept leaves the server listening for the next connection
            }
        }
    }

    private void answer(Socket connection) {
        try (Socket open = connection) {
            Request request = Request.read(new BufferedInputStream(open.getInputStream()));
            Reply reply;
            Router.Handler handler = router.find(request.action);
            if (handler == null) {
                reply = Reply.status(404, Reply.error("404", "No such action: " + request.action));
            } else {
                try {
                    synchronized (data) {
                        reply = handler.handle(request, data);
                    }
                } catch (RuntimeException e) {
                    reply = Reply.json(Reply.error("500", String.valueOf(e)));
                }
            }
            byte[] body = reply.bytes;
            String head = "HTTP/1.1 " + reply.httpStatus + (reply.httpStatus == 200 ? " OK" : " Error") + "\r\n"
                    + "Content-Type: " + reply.contentType + "\r\n"
                    + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
            OutputStream out = open.getOutputStream();
            out.write(head.getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
        } catch (IOException e) {
            // the client went away or sent no request: nothing to answer
        }
    }

    /**
     * Each module's endpoints live in a class of this package whose name ends in "Endpoints" and
     * which has a static register(Router); all such classes found beside this one are registered.
     */
    private static void registerEndpoints(Router router) throws IOException {
        URL here = SchoolServer.class.getResource("SchoolServer.class");
        List<String> names = new ArrayList<>();
        if ("jar".equals(here.getProtocol())) {
            Enumeration<JarEntry> entries = ((JarURLConnection) here.openConnection()).getJarFile().entries();
            for (JarEntry entry : Collections.list(entries)) {
                if (entry.getName().startsWith("schoolserver/")) {
                    names.add(entry.getName().substring("schoolserver/".length()));
                }
            }
        } else {
            String[] files = new File(URI.create(here.toString())).getParentFile().list();
            Collections.addAll(names, files);
        }
        for (String name : names) {
            if (name.endsWith("Endpoints.class")) {
                try {
                    Class<?> type = Class.forName("schoolserver." + name.replace(".class", ""));
                    type.getMethod("register", Router.class).invoke(null, router);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(name, e);
                }
            }
        }
    }

    static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

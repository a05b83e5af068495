// Stand-in for the app's backend: entry point; starts the in-memory server and registers every API area.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

/**
 * Run: {@code mvn -q test-compile exec:java@server -Dserver.port=8080}. Tests: {@code StubServer.start(0)} returns the
 * bound port; {@link #store()} gives the running server's data (accounts, mails with their links, ...).
 */
public final class StubServer {
    private static HttpServer server;
    private static Store store;

    /** Every API area registers its routes here; a new area adds one line. */
    static void register(Http.Router r) {
        AccountApi.register(r);
        ProfileApi.register(r);
        SubscriptionApi.register(r);
        SettingsApi.register(r);
        NotificationApi.register(r);
        PlantSearchApi.register(r);
        PlantApi.register(r);
        PlantProposalApi.register(r);
        GardenApi.register(r);
        HelpApi.register(r);
        ImageApi.register(r);
        ContactApi.register(r);
        CommunityApi.register(r);
        MediaApi.register(r);
        PlantDocApi.register(r);
        GlobalSearchApi.register(r);
        MyGardenApi.register(r);
        ScanApi.register(r);
        FileApi.register(r); // last: serves files for paths outside api/
    }

    /** Starts a fresh server (fresh store) on the port (0 = a free one) and returns the bound port. */
    public static synchronized int start(int port) {
        stop();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(port), 0);
            int bound = s.getAddress().getPort();
            Store st = new Store(System.getProperty("app.server", "http://localhost:" + bound + "/"), PlantCatalog.load(dataDir()),
                    Media.load(dataDir()));
            Http.Router router = new Http.Router();
            register(router);
            s.createContext("/", ex -> Http.serve(ex, router, st));
            s.setExecutor(Executors.newCachedThreadPool(rn -> { Thread t = new Thread(rn, "stub-server"); t.setDaemon(true); return t; }));
            s.start();
            server = s;
            store = st;
            return bound;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stub server on port " + port, e);
        }
    }

    /** The store of the running server. */
    public static Store store() { return store; }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** data/ of stubs/server: the setting server.data, else beside the working directory or the compiled classes. */
    static Path dataDir() {
        String set = System.getProperty("server.data");
        if (set != null) return Paths.get(set);
        Path p = Paths.get("stubs/server/data");
        if (Files.isDirectory(p)) return p;
        try {
            Path classes = Paths.get(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return classes.resolve("../../stubs/server/data").normalize();
        } catch (URISyntaxException e) {
            return p;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("server.port", "8080"));
        int bound = start(port);
        System.out.println("Stub server listening on http://localhost:" + bound + "/ (" + store.plants.plants.size() + " plants)");
        Thread.currentThread().join();
    }
}

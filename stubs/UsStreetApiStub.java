/*
 * Stand-in for the SmartyStreets US Street API, which cannot be reached here. It answers the
 * single-lookup GET that the SmartyStreets Java SDK sends, from the made-up addresses in
 * stubs/addresses.txt: 401 for credentials other than its own, one candidate for a known address,
 * an empty array otherwise. Listens on 127.0.0.1 only.
 *
 * Start: java stubs/UsStreetApiStub.java <port> <authID> <authToken>
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UsStreetApiStub
{
    private static final Path ADDRESSES = Path.of("stubs", "addresses.txt");
    
    public static void main(final String[] args) throws IOException
    {
        HttpServer server = start(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("US Street API stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
    
    /**
     * Starts the stand-in on the given port (0 for any free one); the caller stops it.
     */
    public static HttpServer start(final int port, final String authID, final String authToken) throws IOException
    {
        List<String[]> addresses = Files.readAllLines(ADDRESSES).stream()
            .filter(line -> !line.isBlank() && !line.startsWith("#"))
            .map(line -> line.split("\\|"))
            .toList();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // Any path is answered here, unlike the real service, which serves the lookup only at its
        // own path.
        server.createContext("/", exchange -> answer(exchange, addresses, authID, authToken));
        server.start();
        return server;
    }
    
    private static void answer(final HttpExchange exchange, final List<String[]> addresses,
                               final String authID, final String authToken) throws IOException
    {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&"))
        {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        
        if (!authID.equals(query.get("auth-id")) || !authToken.equals(query.get("auth-token")))
        {
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
            return;
        }
        
        String street = query.get("street");
        String city = query.get("city");
        String state = query.get("state");
        String zipcode = query.get("zipcode");
        StringBuilder body = new StringBuilder("[");
        for (String[] address : addresses)
        {
            // street|city|state code|state name|ZIP|ZIP+4 extension
            String zip = address[4] + "-" + address[5];
            // Matching is exact apart from letter case, unlike the real API, which standardizes
            // the input so that spelling variants of a real address still match.
            if (address[0].equalsIgnoreCase(street) && address[1].equalsIgnoreCase(city)
                && (address[2].equalsIgnoreCase(state) || address[3].equalsIgnoreCase(state))
                && (address[4].equals(zipcode) || zip.equals(zipcode)))
            {
                // A candidate here has only two address lines, unlike the real API, whose
                // candidates also carry components, metadata and analysis.
                body.append("{\"input_index\":0,\"candidate_index\":0,\"delivery_line_1\":").append(json(address[0]))
                    .append(",\"last_line\":").append(json(address[1] + " " + address[2] + " " + zip)).append('}');
                break;
            }
        }
        byte[] bytes = body.append(']').toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }
    
    private static String json(final String text)
    {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}

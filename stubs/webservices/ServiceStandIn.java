// Stand-in for the provider's web service (getdata.asmx and mobileConfigurations.asmx), which
// can't be had here: an HTTP server on 127.0.0.1 that answers the six operations the app asks,
// under the same paths, from its own data file, service-data.tsv beside this file.
// Run it alone with: java -cp target/classes webservices.ServiceStandIn [port] [data file]
package webservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the tab-separated data file once, when constructed, sorting records by their first column
 * (app, city, branch or line), skipping empty and # lines and throwing on any other kind, then
 * serves them over HTTP on 127.0.0.1. handle picks the operation from the path after
 * /webservices/, reads the decoded query and answers 200 with XML built by elements, an empty
 * value giving a self-closing tag. A city is listed only if some branch of it has the type asked;
 * lists are sorted by a collator for the language, on a name field chosen by whether it is ar. An
 * unknown line gives 500, an unknown path 404.
 */
public final class ServiceStandIn {

    public static final String DATA_FILE = "stubs/webservices/service-data.tsv";

    static final String[] CITY_TAGS = {"Id", "EngName", "AraName"};
    static final String[] BRANCH_TAGS = {"Id", "CityId", "Type", "EngName", "AraName", "EngAddress",
            "AraAddress", "EngWorkingHours_Days", "AraWorkingHours_Days", "MapLatitude", "MapLongitude", "SiteId"};
    static final String[] LINE_TAGS = {"areaCode", "adslPhoneNumber", "customerNumber", "customerName",
            "lastActiveADSLPackageDurationInMonths", "lastActiveADSLExpiryDate", "newExpiryDateAfterRenewal",
            "newProformaNetAmount", "extraUsageDue", "lastActiveADSLPackageLimitationType",
            "lastActiveADSLPackageSpeed", "totalDueForRenewal"};

    private final Map<String, String> appVersions = new HashMap<>();
    private final List<String[]> cities = new ArrayList<>();
    private final List<String[]> branches = new ArrayList<>();
    private final List<String[]> lines = new ArrayList<>();

    ServiceStandIn(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] record = line.split("\t", -1);
            String[] fields = Arrays.copyOfRange(record, 1, record.length);
            switch (record[0]) {
                case "app": appVersions.put(fields[0], fields[1]); break;
                case "city": cities.add(fields); break;
                case "branch": branches.add(fields); break;
                case "line": lines.add(fields); break;
                default: throw new IOException("Unknown record: " + line);
            }
        }
    }

    /** Starts the stand-in on 127.0.0.1 at the port given, 0 for any free one, over the data file. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        ServiceStandIn service = new ServiceStandIn(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/webservices/", service::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? args[1] : DATA_FILE);
        System.out.println("Service stand-in at http://127.0.0.1:" + server.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        String operation = path.substring(path.lastIndexOf('/') + 1);
        String body;
        switch (path.substring("/webservices/".length())) {
            case "getdata.asmx/GetCitiesByBranchType":
                body = cities(query.get("branchType"), query.get("Orderbylanguage"));
                break;
            case "getdata.asmx/GetBranchesByCityIdByBranchType":
                body = branches(query.get("cityId"), query.get("branchType"), query.get("Orderbylanguage"));
                break;
            case "getdata.asmx/GetAllBranches":
                body = branches(null, null, null);
                break;
            case "mobileConfigurations.asmx/IsAppUpToDate":
                body = string(query.get("deviceAppVersion") != null
                        && query.get("deviceAppVersion").equals(appVersions.get(query.get("appId"))));
                break;
            case "mobileConfigurations.asmx/sendADSLCredentialsToCustomer":
                body = string(line(query.get("areaCode"), query.get("dslPhone")) != null);
                break;
            case "mobileConfigurations.asmx/inquiryByPhoneNumberOperation":
                String[] line = line(query.get("areaCode"), query.get("adslPhoneNumber"));
                if (line == null) {
                    send(exchange, 500, "No ADSL line " + query.get("areaCode") + "-" + query.get("adslPhoneNumber"));
                    return;
                }
                body = "<InqueryEntity xmlns=\"http://tempuri.org/\">" + elements(LINE_TAGS, line) + "</InqueryEntity>";
                break;
            default:
                send(exchange, 404, "No operation " + operation);
                return;
        }
        send(exchange, 200, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body);
    }

    /** The cities that have a branch of the type, ordered by name in the language. */
    private String cities(String type, String language) {
        List<String[]> found = new ArrayList<>();
        for (String[] city : cities) {
            for (String[] branch : branches) {
                if (branch[1].equals(city[0]) && branch[2].equals(type)) {
                    found.add(city);
                    break;
                }
            }
        }
        found.sort(byName("ar".equals(language) ? 2 : 1, language));
        StringBuilder xml = new StringBuilder("<ArrayOfCityEntity xmlns=\"http://tempuri.org/\">");
        for (String[] city : found) {
            xml.append("<CityEntity>").append(elements(CITY_TAGS, city)).append("</CityEntity>");
        }
        return xml.append("</ArrayOfCityEntity>").toString();
    }

    /** The branches of the city and type, ordered by name in the language; null takes all. */
    private String branches(String cityId, String type, String language) {
        List<String[]> found = new ArrayList<>();
        for (String[] branch : branches) {
            if ((cityId == null || branch[1].equals(cityId)) && (type == null || branch[2].equals(type))) {
                found.add(branch);
            }
        }
        if (language != null) {
            found.sort(byName("ar".equals(language) ? 4 : 3, language));
        }
        StringBuilder xml = new StringBuilder("<ArrayOfBranchEntity xmlns=\"http://tempuri.org/\">");
        for (String[] branch : found) {
            xml.append("<BranchEntity>").append(elements(BRANCH_TAGS, branch)).append("</BranchEntity>");
        }
        return xml.append("</ArrayOfBranchEntity>").toString();
    }

    private String[] line(String areaCode, String phone) {
        for (String[] line : lines) {
            if (areaCode != null && phone != null && line[0].equals(areaCode) && line[1].equals(phone)) {
                return line;
            }
        }
        return null;
    }

    private static Comparator<String[]> byName(int field, String language) {
        Collator collator = Collator.getInstance(new Locale(language));
        return (a, b) -> collator.compare(a[field], b[field]);
    }

    private static String string(boolean value) {
        return "<string xmlns=\"http://tempuri.org/\">" + value + "</string>";
    }

    private static String elements(String[] tags, String[] values) {
        StringBuilder xml = new StringBuilder();
        for (int i = 0; i < tags.length; i++) {
            if (values[i].isEmpty()) {
                xml.append('<').append(tags[i]).append(" />");
            } else {
                xml.append('<').append(tags[i]).append('>').append(values[i].replace("&", "&amp;")
                        .replace("<", "&lt;").replace(">", "&gt;")).append("</").append(tags[i]).append('>');
            }
        }
        return xml.toString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Part of the stub server (see StubServer): writes the CV PDF that the job API makes from a posted
 * application, as a plain PDF 1.4 file (Helvetica, WinAnsiEncoding, A4 pages of text lines).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class CvPdf {

    private static final Charset WIN_ANSI = Charset.forName("windows-1252");
    private static final int LINES_PER_PAGE = 56;
    private static final int WRAP = 90;

    private CvPdf() {
    }

    /** One line of the CV: its text and whether it is a heading. */
    private static final class Line {
        final String text;
        final boolean heading;

        Line(String text, boolean heading) {
            this.text = text;
            this.heading = heading;
        }
    }

    static byte[] write(String layout, String jobTitle, String companyName, JsonObject a, int documents, Gson gson) {
        List<Line> lines = new ArrayList<>();
        add(lines, "Bewerbung als " + jobTitle + " bei " + companyName, false);
        heading(lines, "Persönliche Daten");
        labelled(lines, "Name", join(" ", text(a, "firstName"), text(a, "lastName")));
        labelled(lines, "Anschrift", join(", ", join(" ", text(a, "streetName"), text(a, "streetNumber")),
                join(" ", text(a, "districtCode"), text(a, "city"))));
        labelled(lines, "Geboren", join(" in ", date(a.get("birthDay"), "dd.MM.yyyy", gson), text(a, "birthCity")));
        labelled(lines, "Telefon", text(a, "phoneNumber"));
        labelled(lines, "E-Mail", text(a, "email"));

        heading(lines, "Schulbildung");
        for (JsonObject s : objects(a, "schools")) {
            add(lines, period(s, gson) + join(", ", join(" ", text(s, "type"), text(s, "name")), text(s, "city")), false);
        }
        if (!objects(a, "studies").isEmpty()) heading(lines, "Studium");
        for (JsonObject s : objects(a, "studies")) {
            add(lines, period(s, gson) + join(", ", text(s, "course"), text(s, "name"), text(s, "city"), text(s, "graduation"),
                    text(s, "average").isEmpty() ? "" : "Note " + text(s, "average")), false);
        }
        if (!objects(a, "practices").isEmpty()) heading(lines, "Praxiserfahrung");
        for (JsonObject p : objects(a, "practices")) {
            add(lines, period(p, gson) + join(", ", join(" ", text(p, "occupation"), text(p, "label")), text(p, "name"), text(p, "city")), false);
        }
        heading(lines, "Abschluss");
        add(lines, join(", ", text(a, "graduation"), text(a, "graduationAverage").isEmpty() ? "" : "Note " + text(a, "graduationAverage"),
                date(a.get("graduationDate"), "MM.yyyy", gson)), false);
        labelled(lines, "Weitere Qualifikationen", text(a, "additionalQualifications"));
        List<String> languages = new ArrayList<>();
        for (JsonObject l : objects(a, "languages")) {
            languages.add(text(l, "level").isEmpty() ? text(l, "language") : text(l, "language") + " (" + text(l, "level") + ")");
        }
        labelled(lines, "Sprachen", join(", ", languages.toArray(new String[0])));
        List<String> interests = new ArrayList<>();
        if (a.has("interests") && a.get("interests").isJsonArray()) {
            for (JsonElement i : a.getAsJsonArray("interests")) interests.add(i.getAsString());
        }
        labelled(lines, "Interessen", join(", ", interests.toArray(new String[0])));

        heading(lines, "Motivation");
        add(lines, text(a, "motivationJob"), false);
        add(lines, text(a, "motivationInterest"), false);
        heading(lines, "Anlagen");
        add(lines, documents + (documents == 1 ? " Dokument" : " Dokumente"), false);
        return pdf(layout, lines);
    }

    private static void heading(List<Line> lines, String text) {
        lines.add(new Line("", false));
        lines.add(new Line(text, true));
    }

    private static void labelled(List<Line> lines, String label, String value) {
        if (!value.isEmpty()) add(lines, label + ": " + value, false);
    }

    private static void add(List<Line> lines, String text, boolean heading) {
        String rest = text.trim();
        while (rest.length() > WRAP) {
            int cut = rest.lastIndexOf(' ', WRAP);
            if (cut <= 0) cut = WRAP;
            lines.add(new Line(rest.substring(0, cut).trim(), heading));
            rest = rest.substring(cut).trim();
        }
        if (!rest.isEmpty()) lines.add(new Line(rest, heading));
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has(name) && o.get(name).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(name)) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A date as the app's Gson wrote it (its default format, with or without the comma before the time), in the given pattern. */
    private static String date(JsonElement e, String pattern, Gson gson) {
        if (e == null || e.isJsonNull()) return "";
        try {
            return new SimpleDateFormat(pattern, Locale.GERMANY).format(gson.fromJson(e, Date.class));
        } catch (RuntimeException notGsonsOwn) {
            for (String written : new String[] {"MMM d, yyyy, h:mm:ss a", "MMM d, yyyy h:mm:ss a"}) {
                try {
                    return new SimpleDateFormat(pattern, Locale.GERMANY).format(new SimpleDateFormat(written, Locale.US).parse(e.getAsString()));
                } catch (java.text.ParseException other) {
                    // next
                }
            }
            return e.getAsString();
        }
    }

    private static String period(JsonObject o, Gson gson) {
        String from = date(o.get("from"), "MM.yyyy", gson);
        String to = date(o.get("to"), "MM.yyyy", gson);
        return from.isEmpty() && to.isEmpty() ? "" : from + " - " + to + "  ";
    }

    private static String join(String separator, String... parts) {
        StringBuilder b = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.trim().isEmpty()) continue;
            if (b.length() > 0) b.append(separator);
            b.append(p.trim());
        }
        return b.toString();
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }

    /** The PDF file: catalog, page tree, two fonts, then a page and its content per 56 lines. */
    private static byte[] pdf(String layout, List<Line> lines) {
        List<String> objects = new ArrayList<>();
        int pages = Math.max(1, (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE);
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages; p++) kids.append(5 + 2 * p).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>");
        String accent = layout.equals("Klassisch") ? "0 0 0" : layout.equals("Kreativ") ? "0.96 0.49 0"
                : layout.equals("Individuell") ? "0.18 0.49 0.2" : layout.equals("Standard") ? "0.4 0.4 0.4" : "0.12 0.53 0.9";
        for (int p = 0; p < pages; p++) {
            StringBuilder c = new StringBuilder();
            int y = 760;
            if (p == 0) {
                c.append(accent).append(" rg 0 792 595 50 re f\n");
                c.append("1 1 1 rg BT /F2 22 Tf 50 808 Td (Lebenslauf) Tj ET\n");
                c.append("BT /F1 11 Tf 440 810 Td (").append(escape(layout)).append(") Tj ET\n");
            }
            for (Line line : lines.subList(p * LINES_PER_PAGE, Math.min(lines.size(), (p + 1) * LINES_PER_PAGE))) {
                c.append(line.heading ? accent + " rg BT /F2 12 Tf " : "0 0 0 rg BT /F1 10 Tf ").append("50 ").append(y)
                        .append(" Td (").append(escape(line.text)).append(") Tj ET\n");
                y -= 12;
            }
            byte[] content = c.toString().getBytes(WIN_ANSI);
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents "
                    + (6 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + content.length + " >>\nstream\n" + new String(content, WIN_ANSI) + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) x.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(WIN_ANSI);
        out.write(bytes, 0, bytes.length);
    }
}

// Stand-in for the app's backend (part): the day/week/month/year views of stored health records, as its list endpoints answer them.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static standin.backend.BackendServer.o;
import static standin.backend.BackendServer.time;

final class Series {
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm"), MD = DateTimeFormatter.ofPattern("MM-dd");
    private static final String[] TIME_FIELDS = {"surveyDate", "surveyDateTime", "detectionDateTime", "recordDate", "alarmTime", "happenDate", "createTime"};

    private Series() {
    }

    /** When a record was taken: its first date-time field, or year/month/day[/minutes of day]. */
    static LocalDateTime at(JsonObject r) {
        for (String f : TIME_FIELDS) {
            LocalDateTime t = time(BackendServer.s(r, f));
            if (t != null) return t;
        }
        if (r.has("year") && r.has("month") && r.has("day")) {
            int m = (int) BackendServer.d(r, "minutes");
            return LocalDateTime.of((int) BackendServer.d(r, "year"), (int) BackendServer.d(r, "month"), (int) BackendServer.d(r, "day"), m / 60 % 24, m % 60);
        }
        return null;
    }

    static List<JsonObject> between(List<JsonObject> recs, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : recs) {
            LocalDateTime t = at(r);
            if (t != null && !t.isBefore(from) && t.isBefore(to)) l.add(r);
        }
        l.sort(Comparator.comparing(Series::at));
        return l;
    }

    static List<JsonObject> onDay(List<JsonObject> recs, LocalDate d) {
        return between(recs, d.atStartOfDay(), d.plusDays(1).atStartOfDay());
    }

    /** First day and the day after the last one of the range a queryType names (1 day, 2 week, 3 month, 4 year, 5 all). */
    static LocalDate[] range(LocalDate d, int type) {
        switch (type) {
            case 2: {
                LocalDate mon = d.with(DayOfWeek.MONDAY);
                return new LocalDate[]{mon, mon.plusDays(7)};
            }
            case 3:
                return new LocalDate[]{d.withDayOfMonth(1), d.withDayOfMonth(1).plusMonths(1)};
            case 4:
                return new LocalDate[]{d.withDayOfYear(1), d.withDayOfYear(1).plusYears(1)};
            case 5:
                return new LocalDate[]{LocalDate.of(2000, 1, 1), LocalDate.now().plusDays(1)};
            default:
                return new LocalDate[]{d, d.plusDays(1)};
        }
    }

    /**
     * The list view: summary fields over the range, and listKey with one item per bucket (day: each
     * HH:mm with data; week/month: every day; year: every month; all: every year with data). Specs
     * are "out=fn:field" separated by spaces; fn is sum, avg (whole), avg1 (one decimal), max, min,
     * last, cnt or davg (sum per day with data); a leading '$' on out answers a string.
     */
    static JsonObject view(List<JsonObject> recs, LocalDate d, int type, String listKey, String item, String sum) {
        LocalDate[] r = range(d, type);
        List<JsonObject> in = between(recs, r[0].atStartOfDay(), r[1].atStartOfDay());
        Map<String, List<JsonObject>> buckets = new LinkedHashMap<>();
        Map<String, JsonObject> labels = new LinkedHashMap<>();
        if (type == 2 || type == 3)
            for (LocalDate x = r[0]; x.isBefore(r[1]); x = x.plusDays(1))
                label(buckets, labels, x.toString(), o("surveyDate", x.format(MD), "dayOfWeek", x.getDayOfWeek().getValue()));
        if (type == 4)
            for (int m = 1; m <= 12; m++) label(buckets, labels, "" + m, o("surveyMonth", "" + m, "surveyYear", "" + r[0].getYear()));
        for (JsonObject x : in) {
            LocalDateTime t = at(x);
            String k = type == 2 || type == 3 ? t.toLocalDate().toString() : type == 4 ? "" + t.getMonthValue()
                    : type == 5 ? "" + t.getYear() : t.format(HM);
            if (type == 5) label(buckets, labels, k, o("surveyYear", k));
            if (type <= 1 || type > 5) label(buckets, labels, k, o("surveyTime", k));
            buckets.get(k).add(x);
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> b : buckets.entrySet()) {
            JsonObject it = labels.get(b.getKey());
            apply(it, b.getValue(), item);
            items.add(it);
        }
        JsonObject out = new JsonObject();
        apply(out, in, sum);
        out.add(listKey, items);
        return out;
    }

    private static void label(Map<String, List<JsonObject>> buckets, Map<String, JsonObject> labels, String k, JsonObject label) {
        if (buckets.containsKey(k)) return;
        buckets.put(k, new ArrayList<>());
        labels.put(k, label);
    }

    static void apply(JsonObject into, List<JsonObject> recs, String spec) {
        if (spec == null || spec.isEmpty()) return;
        for (String t : spec.trim().split("\\s+")) {
            String[] a = t.split("[=:]");
            boolean str = a[0].startsWith("$");
            double v = agg(recs, a[1], x -> BackendServer.dn(x, a[2]));
            into.add(str ? a[0].substring(1) : a[0], BackendServer.tree(str ? String.valueOf(BackendServer.num(v)) : v));
        }
    }

    static double agg(List<JsonObject> recs, String fn, Function<JsonObject, Double> f) {
        double sum = 0, max = Double.NEGATIVE_INFINITY, min = Double.POSITIVE_INFINITY, last = 0;
        int n = 0, all = 0;
        java.util.Set<LocalDate> days = new java.util.HashSet<>();
        for (JsonObject r : recs) {
            Double v = f.apply(r);
            if (v == null) continue;
            all++;
            sum += v;
            if (v <= 0) continue;
            n++;
            max = Math.max(max, v);
            min = Math.min(min, v);
            last = v;
            LocalDateTime t = at(r);
            if (t != null) days.add(t.toLocalDate());
        }
        switch (fn) {
            case "sum":
                return sum;
            case "avg":
                return n == 0 ? 0 : Math.round(sum / n);
            case "avg1":
                return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
            case "max":
                return n == 0 ? 0 : max;
            case "min":
                return n == 0 ? 0 : min;
            case "last":
                return last;
            case "cnt": // records with the field, zero or not (a workout under a minute is one)
                return all;
            case "davg":
                return days.isEmpty() ? 0 : Math.round(sum / days.size());
            default:
                throw new IllegalArgumentException(fn);
        }
    }
}

// Stand-in for the app's backend (part): weight scheme, diet log, recipes, run courses, magnetic plans, workout plans, habits, periods and alarms, per user.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Req;

import static standin.backend.BackendServer.*;

/**
 * Registers per-user request handlers on the BackendServer, each keyed by HTTP method and path,
 * covering weight tracking, diet intake, recipes, run courses and exercise records, magnetic
 * plans, workout plans, habits, period cycles and alarms. Handlers read fixed templates from the
 * server's catalog and keep each user's records in named collections, and they build their Gson
 * answers at request time instead of storing totals. Some answers draw on others: a day's energy
 * balance adds up dayKcal, diet rows, exercise records, the steps figure from Health and magnetic
 * sessions, and choosing a magnetic plan calls generate to create its day-by-day plan items. Dates
 * come from LocalDate.now(), so day counts, week numbers and cycle positions follow the server
 * clock.
 */
final class Plans {
    static final String[] MEALS = {"", "breakfast", "lunch", "supper", "addMeal"};

    private Plans() {
    }

    static void register(BackendServer s) {
        weight(s);
        diet(s);
        recipes(s);
        run(s);
        magnetic(s);
        userPlans(s);
        period(s);
        alarms(s);
        s.on("GET", "habitPlan/getHabitPlanList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : objs(s.catalog.get("habitPlans"))) {
                JsonObject c = copy(h), rule = c.remove("rule").getAsJsonObject();
                double v = Series.agg(Series.onDay(s.list(r.uid(), s(rule, "coll")), LocalDate.now()), s(rule, "fn"), x -> dn(x, s(rule, "field")));
                c.addProperty("completionStatus", v >= d(rule, "min") ? 1 : 0);
                out.add(c);
            }
            return out;
        });
    }

    // ---- weight ----

    private static void weight(BackendServer s) {
        s.on("POST", "userWeight/generationWeightScheme", r -> {
            JsonObject u = r.user();
            Api.merge(u, r.obj());
            u.addProperty("isWeightSchemeGeneration", 1);
            u.addProperty("weightLossStartDate", LocalDate.now().toString());
            u.add("initialWeight", u.get("weight"));
            JsonObject w = o("recordDate", now(), "weight", u.get("weight"), "bodyFatRatio", u.get("bodyFatRatio"));
            s.put(s.coll(r.uid(), "weight"), Series.at(w).toString(), w);
            return null;
        });
        s.on("GET", "userWeight/getUserWeightList", r -> {
            LocalDate from = r.q("startDate") != null ? day(r.q("startDate")) : LocalDate.of(2000, 1, 1);
            LocalDate to = r.q("endDate") != null ? day(r.q("endDate")).plusDays(1) : LocalDate.now().plusDays(1);
            List<JsonObject> out = new ArrayList<>(); // each weight's day, as the trend chart reads it ("yyyy-MM-dd")
            for (JsonObject w : Series.between(s.list(r.uid(), "weight"), from.atStartOfDay(), to.atStartOfDay()))
                out.add(merged(copy(w), o("recordDate", Series.at(w).toLocalDate().toString())));
            return jarr(out);
        });
        s.on("GET", "userWeight/getUserLatestWeight", r -> {
            JsonObject u = r.user();
            List<JsonObject> all = Series.between(s.list(r.uid(), "weight"), LocalDateTime.MIN, LocalDateTime.MAX);
            if (all.isEmpty()) return o("weightLossPlanStatus", (int) d(u, "isWeightSchemeGeneration"), "weightRecentUpdateStatus", 0);
            JsonObject cur = all.get(all.size() - 1), prev = all.size() > 1 ? all.get(all.size() - 2) : null;
            double h = d(u, "height") / 100, init = u.has("initialWeight") ? d(u, "initialWeight") : d(all.get(0), "weight");
            List<JsonObject> trend = Series.between(all, LocalDate.now().minusDays(29).atStartOfDay(), LocalDate.now().plusDays(1).atStartOfDay());
            JsonObject out = o("currentWeight", d(cur, "weight"), "currentBodyFatRatio", d(cur, "bodyFatRatio"), "currentRecordDate", s(cur, "recordDate"),
                    "currentBmi", h > 0 ? Math.round(d(cur, "weight") / h / h * 10) / 10.0 : 0, "initialWeightLoss", init,
                    "targetWeightLoss", d(u, "targetWeight"), // the plan's start and target weights (the gauge's ends)
                    "weightRecentUpdateStatus", Series.at(cur).toLocalDate().equals(LocalDate.now()) ? 1 : 0,
                    "weightLossPlanStatus", (int) d(u, "isWeightSchemeGeneration"),
                    "weightLossWeekNumber", u.has("weightLossStartDate") ? ChronoUnit.WEEKS.between(day(s(u, "weightLossStartDate")), LocalDate.now()) + 1 : 0);
            if (prev != null) out = merged(out, o("previousWeight", d(prev, "weight"), "previousBodyFatRatio", d(prev, "bodyFatRatio"),
                    "previousRecordDate", s(prev, "recordDate"), "previousBmi", h > 0 ? Math.round(d(prev, "weight") / h / h * 10) / 10.0 : 0));
            if (!trend.isEmpty()) out = merged(out, o("trendStartDate", Series.at(trend.get(0)).toLocalDate().toString(),
                    "trendEndDate", Series.at(trend.get(trend.size() - 1)).toLocalDate().toString(),
                    "trendMaxWeight", Series.agg(trend, "max", x -> dn(x, "weight")), "trendMinWeight", Series.agg(trend, "min", x -> dn(x, "weight"))));
            return out;
        });
        s.on("GET", "userInfo/weight-days", r -> {
            JsonObject u = r.user();
            if (!u.has("weightLossStartDate")) return o("planDays", 0, "pastDays", 0, "futureDays", 0);
            LocalDate start = day(s(u, "weightLossStartDate"));
            long plan = (long) d(u, "targetWeightPeriod"), past = ChronoUnit.DAYS.between(start, LocalDate.now()) + 1;
            return o("startDate", start.toString(), "planDays", plan, "pastDays", Math.min(past, plan), "futureDays", Math.max(0, plan - past));
        });
    }

    static JsonObject merged(JsonObject a, JsonObject b) {
        for (Map.Entry<String, JsonElement> e : b.entrySet()) a.add(e.getKey(), e.getValue());
        return a;
    }

    // ---- diet ----

    /** The user's daily intake plan (Mifflin-St Jeor at rest ×1.2, 500 kcal less while losing weight). */
    static int dayKcal(JsonObject u) {
        int age = u.has("birthday") && time(s(u, "birthday")) != null ? (int) ChronoUnit.YEARS.between(day(s(u, "birthday")), LocalDate.now()) : 30;
        double bmr = 10 * d(u, "weight") + 6.25 * d(u, "height") - 5 * age + (d(u, "sex") == 1 ? 5 : -161);
        double kcal = bmr * 1.2 - (d(u, "targetWeight") > 0 && d(u, "targetWeight") < d(u, "weight") ? 500 : 0);
        return (int) Math.max(1200, Math.round(kcal));
    }

    private static JsonObject food(BackendServer s, double id) {
        for (JsonObject c : objs(s.catalog.get("foods")))
            for (JsonObject f : objs(c.get("foodList"))) if (d(f, "foodId") == id) return merged(copy(f), o("classifyName", c.get("classifyName")));
        return null;
    }

    private static List<JsonObject> dietOn(BackendServer s, int uid, LocalDate d) {
        return Series.onDay(s.list(uid, "diet"), d);
    }

    private static double eaten(List<JsonObject> diet, int eatType) {
        double k = 0;
        for (JsonObject x : diet) if (eatType == 0 || d(x, "eatType") == eatType) k += d(x, "kcal");
        return k;
    }

    private static void diet(BackendServer s) {
        s.on("POST", "userDiet/insertUserDietBatch", r -> {
            List<JsonObject> rows = objs(r.obj().get("userDietList"));
            if (rows.isEmpty()) throw new Fail(400, "没有有效数据写入");
            for (JsonObject x : rows) {
                x.addProperty("userDietId", s.newId());
                s.put(s.coll(r.uid(), "diet"), s(x, "userDietId"), x);
            }
            return null;
        });
        s.on("POST", "userDiet/updateUserDiet", r -> {
            JsonObject b = copy(r.obj());
            if (!s.coll(r.uid(), "diet").containsKey(s(b, "userDietId"))) throw new Fail(404, "记录不存在");
            if (d(b, "state") == 1) s.coll(r.uid(), "diet").remove(s(b, "userDietId"));
            else s.coll(r.uid(), "diet").put(s(b, "userDietId"), b);
            return null;
        });
        s.on("GET", "userDiet/getUserDietList", r -> dietList(s, r.uid(), day(r.q("queryDate"))));
        s.on("GET", "recipe/getUserDietList", r -> dietList(s, r.uid(), day(r.q("serviceAppCode"))));
        s.on("GET", "userDiet/getUserDietAnalysis", r -> {
            List<JsonObject> diet = dietOn(s, r.uid(), day(r.q("queryDate")));
            JsonArray out = new JsonArray();
            for (JsonObject c : objs(s.catalog.get("foods"))) {
                int n = 0;
                for (JsonObject x : diet) {
                    JsonObject f = food(s, d(x, "foodId"));
                    if (f != null && s(c, "classifyName").equals(s(f, "classifyName"))) n++;
                }
                out.add(o("classifyName", c.get("classifyName"), "eaten", n + "份")); // servings eaten; the app reads a number and a one-character unit
            }
            return out;
        });
        s.on("GET", "userDiet/getUserEatenKcal", r -> {
            LocalDate d = day(r.q("queryDate"));
            List<JsonObject> diet = dietOn(s, r.uid(), d);
            int plan = dayKcal(r.user());
            JsonObject out = o("dayKcal", plan, "breakfastKcal", plan * 3 / 10, "lunchKcal", plan * 4 / 10, "supperKcal", plan * 3 / 10,
                    "stepCalory", (int) d(Health.daySteps(s, r.uid(), d), "calory"));
            for (int t = 1; t < MEALS.length; t++) out.addProperty(MEALS[t] + "EatenKcal", (int) Math.round(eaten(diet, t)));
            return merged(out, copy(s.catalog.getAsJsonObject("dietGuide")));
        });
        s.on("GET", "userDiet/getUserPlanKcal", r -> {
            LocalDate d = day(r.q("queryDate"));
            int plan = dayKcal(r.user());
            double sport = d(Health.daySteps(s, r.uid(), d), "calory") + exerciseKcal(s, r.uid(), d);
            double ate = eaten(dietOn(s, r.uid(), d), 0);
            return o("planTitle", s(s.catalog.getAsJsonObject("dietGuide"), "planTitle"), "sportCalory", sport, "planCalory", plan,
                    "planTotalCalory", plan + sport, "curDayCalory", ate, "curDayTotalCalory", plan + sport - ate);
        });
        s.on("GET", "userDiet/getDecompressionMusicList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : objs(s.catalog.get("media"))) if ("decompression".equals(s(m, "categoryCode"))) out.add(m);
            return out;
        });
    }

    private static JsonArray dietList(BackendServer s, int uid, LocalDate d) {
        JsonArray out = new JsonArray();
        for (JsonObject x : dietOn(s, uid, d)) {
            JsonObject f = food(s, d(x, "foodId")), c = copy(x);
            c.addProperty("foodName", f != null ? s(f, "name") : s(x, "remark"));
            out.add(c);
        }
        return out;
    }

    // ---- recipes ----

    static JsonObject recipe(BackendServer s, double id) {
        for (JsonObject r : objs(s.catalog.get("recipes"))) if (d(r, "id") == id) return r;
        return null;
    }

    /** The meals of the user's recipe for a date (its day of the cycle counted from when it was chosen). */
    private static JsonArray meals(BackendServer s, Req r, LocalDate d) {
        JsonObject u = r.user(), rec = recipe(s, d(u, "recipeId"));
        JsonArray out = new JsonArray();
        if (rec == null) return out;
        JsonArray days = rec.getAsJsonArray("days");
        long idx = Math.floorMod(ChronoUnit.DAYS.between(day(s(u, "recipeStartDate")), d), days.size());
        List<JsonObject> diet = dietOn(s, r.uid(), d);
        for (JsonObject meal : objs(days.get((int) idx).getAsJsonObject().get("meals"))) {
            JsonArray foods = new JsonArray();
            double total = 0;
            for (JsonObject f : objs(meal.get("foods"))) {
                boolean synced = false;
                for (JsonObject x : diet) synced |= d(x, "foodId") == d(f, "foodId") && d(x, "eatType") == d(meal, "eatType");
                foods.add(merged(copy(f), o("id", (long) (d(rec, "id") * 100000 + (idx + 1) * 1000 + d(meal, "eatType") * 100 + foods.size()),
                        "eatType", meal.get("eatType"), "recipeId", rec.get("id"), "isSynced", synced ? 1 : 0)));
                total += d(f, "kcal");
            }
            out.add(o("eatType", meal.get("eatType"), "mealName", meal.get("mealName"), "timeRange", meal.get("timeRange"),
                    "imgUrl", meal.get("imgUrl"), "totalKcal", total, "recipeMealContentList", foods));
        }
        return out;
    }

    private static void recipes(BackendServer s) {
        s.on("GET", "recipe/getRecipeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject rec : objs(s.catalog.get("recipes"))) {
                JsonObject c = copy(rec);
                c.remove("days");
                c.addProperty("usageStatus", d(r.user(), "recipeId") == d(rec, "id") ? 1 : 0);
                out.add(c);
            }
            return out;
        });
        s.on("POST", "recipe/useRecipe", r -> {
            if (recipe(s, d(r.obj(), "recipeId")) == null) throw new Fail(404, "食谱不存在");
            r.user().add("recipeId", r.obj().get("recipeId"));
            r.user().addProperty("recipeStartDate", LocalDate.now().toString());
            return null;
        });
        s.on("GET", "recipe/getRecipeContentList", r -> {
            JsonObject rec = recipe(s, r.qi("recipeId", -1));
            if (rec == null) throw new Fail(404, "食谱不存在");
            JsonArray out = new JsonArray();
            for (JsonObject dd : objs(rec.get("days")))
                for (JsonObject meal : objs(dd.get("meals")))
                    for (JsonObject f : objs(meal.get("foods"))) out.add(merged(copy(f), o("day", s(dd, "day"), "eatType", meal.get("eatType"))));
            return out;
        });
        s.on("GET", "recipe/getRecipeContentListAndSync", r -> meals(s, r, time(r.q("serviceAppCode")) != null ? day(r.q("serviceAppCode")) : LocalDate.now()));
        s.on("GET", "recipe/getUserDietSummary", r -> {
            JsonArray m = meals(s, r, LocalDate.now());
            double total = 0;
            for (JsonObject x : objs(m)) total += d(x, "totalKcal");
            return o("totalDailyKcal", total, "recipeMealList", m);
        });
    }

    // ---- run courses and exercise records ----

    static JsonObject course(BackendServer s, double id) {
        for (JsonObject c : objs(s.catalog.get("runCourses"))) if (d(c, "id") == id) return c;
        return null;
    }

    private static double exerciseKcal(BackendServer s, int uid, LocalDate d) {
        double k = 0;
        for (JsonObject x : Series.onDay(s.list(uid, "exerciseRecord"), d)) k += d(x, "kcal");
        return k;
    }

    private static JsonObject userCourse(BackendServer s, Req r) {
        JsonObject c = s.coll(r.uid(), "course").get("current");
        if (c == null) return null;
        JsonObject course = course(s, d(c, "exerciseCourseId"));
        return merged(copy(c), o("imgUrl", course == null ? null : course.get("imgUrl")));
    }

    private static void run(BackendServer s) {
        s.on("GET", "runPlan/getRunList", r -> {
            JsonObject cur = s.coll(r.uid(), "course").get("current");
            JsonArray out = new JsonArray();
            for (JsonObject c : objs(s.catalog.get("runCourses"))) {
                if (r.q("id") != null && d(c, "id") != r.qi("id", 0) || r.q("level") != null && d(c, "level") != r.qi("level", 0)
                        || d(c, "totalMinutes") < r.qi("minMinute", 0) || d(c, "totalMinutes") > r.qi("maxMinute", Integer.MAX_VALUE)) continue;
                JsonObject x = copy(c);
                x.addProperty("useState", cur != null && d(cur, "exerciseCourseId") == d(c, "id") ? 1 : 0);
                out.add(x);
            }
            return o("records", out, "exerciseCourseId", cur == null ? null : cur.get("exerciseCourseId"));
        });
        s.on("GET", "user-exercise-course", r -> userCourse(s, r));
        s.on("GET", "runPlan/getExerciseCourse", r -> userCourse(s, r));
        s.on("POST", "user-exercise-course", r -> {
            double id = d(r.obj(), "exerciseCourseId");
            if (course(s, id) == null) throw new Fail(404, "课程不存在");
            JsonObject old = s.coll(r.uid(), "course").get("current");
            s.coll(r.uid(), "course").put("current", o("id", old != null ? old.get("id") : tree(s.newId()), "uid", r.uid(), "exerciseCourseId", id,
                    "state", 1, "deleted", 0, "version", old != null ? d(old, "version") + 1 : 1, "createTime", old != null ? s(old, "createTime") : now(), "updateTime", now()));
            return null;
        });
        s.on("POST", "exercise-record", r -> {
            JsonObject b = copy(r.obj());
            JsonObject ex = exercise(s, d(b, "exerciseId"));
            if (ex == null) throw new Fail(404, "动作不存在");
            LocalDateTime st = time(s(b, "startTime")), en = time(s(b, "endTime"));
            double minutes = st != null && en != null ? ChronoUnit.SECONDS.between(st, en) / 60.0 : 0;
            b.addProperty("surveyDate", s(b, "startTime"));
            b.addProperty("minutes", minutes);
            b.addProperty("kcal", d(ex, "countUnit") > 0 && b.has("count") ? d(b, "count") * d(ex, "kcalPerCount") : minutes * d(ex, "kcalPerMinute"));
            s.put(s.coll(r.uid(), "exerciseRecord"), null, b);
            return null;
        });
        s.on("GET", "runPlan/getRunRecordList", r -> {
            LocalDate d = day(r.q("date"));
            JsonObject cur = s.coll(r.uid(), "course").get("current");
            JsonObject course = cur == null ? null : course(s, d(cur, "exerciseCourseId"));
            List<JsonObject> recs = Series.onDay(s.list(r.uid(), "exerciseRecord"), d);
            JsonArray list = new JsonArray();
            double done = 0, target = 0;
            for (JsonObject ex : objs(course == null ? null : course.get("exerciseDataVoList"))) {
                double cnt = 0, min = 0, kcal = 0;
                for (JsonObject x : recs) if (d(x, "exerciseId") == d(ex, "exerciseId")) {
                    cnt += d(x, "count");
                    min += d(x, "minutes");
                    kcal += d(x, "kcal");
                }
                done += kcal;
                target += d(ex, "targetKcal");
                boolean isDone = d(ex, "targetCount") > 0 ? cnt >= d(ex, "targetCount") : min >= d(ex, "targetMinutes");
                list.add(merged(copy(ex), o("uid", r.uid(), "exerciseCourseId", course.get("id"), "exerciseCourseName", course.get("name"),
                        "doneCount", (int) cnt, "doneMinutes", (int) Math.round(min), "doneKcal", kcal, "isDone", isDone ? 1 : 0)));
            }
            return o("doneKcal", done, "courseKcal", target, "exercisePersonRecordVoList", list);
        });
        s.on("GET", "runPlan/getExerciseRecordDate", r -> {
            java.util.TreeSet<String> days = new java.util.TreeSet<>();
            for (JsonObject x : s.list(r.uid(), "exerciseRecord")) {
                String d = Series.at(x).toLocalDate().toString();
                if (r.q("yearMonth") == null || d.startsWith(r.q("yearMonth"))) days.add(d);
            }
            JsonArray out = new JsonArray();
            days.forEach(out::add);
            return out;
        });
        s.on("GET", "runPlan/getWeightLossList", r -> {
            JsonArray out = new JsonArray();
            for (int i = 6; i >= 0; i--) out.add(kcalDay(s, r, LocalDate.now().minusDays(i))); // the week up to today, today last
            return out;
        });
        s.on("GET", "runPlan/getWeightLoseList", r -> jarr(List.of(kcalDay(s, r, LocalDate.now()))));
    }

    private static JsonObject exercise(BackendServer s, double id) {
        for (JsonObject c : objs(s.catalog.get("runCourses")))
            for (JsonObject e : objs(c.get("exerciseDataVoList"))) if (d(e, "exerciseId") == id) return e;
        return null;
    }

    /** One day's energy balance: planned intake, eaten, burned by exercise and magnetic sessions. */
    private static JsonObject kcalDay(BackendServer s, Req r, LocalDate d) {
        int plan = dayKcal(r.user());
        long ate = Math.round(eaten(dietOn(s, r.uid(), d), 0)), ex = Math.round(exerciseKcal(s, r.uid(), d) + d(Health.daySteps(s, r.uid(), d), "calory") / 1000); // steps' calory in cal
        long mag = Math.round(magneticKcal(s, r.uid(), d)), surplus = plan - ate + ex + mag;
        return o("currLocalDate", d.toString(), "dayOfWeek", d.getDayOfWeek().toString(), "recommendedKcalIntake", plan,
                "userKcalConsumed", ate, "exerciseCal", ex, "magneticUse", mag, "surplusKcal", surplus,
                "progress", plan == 0 ? 0 : Math.min(100, Math.round(Math.max(0, ate) * 100.0 / plan)));
    }

    // ---- magnetic (磁灸) plans ----

    private static JsonObject magneticPlan(BackendServer s, int uid) {
        JsonObject p = s.coll(uid, "magnetic").get("plan");
        if (p == null) return null;
        for (JsonObject m : objs(s.catalog.get("magneticPlans"))) if (d(m, "id") == d(p, "magneticPlan")) return m;
        return null;
    }

    private static double magneticKcal(BackendServer s, int uid, LocalDate d) {
        JsonObject plan = magneticPlan(s, uid);
        return plan == null ? 0 : Series.onDay(s.list(uid, "magneticSessions"), d).size() * d(plan, "kcalPerSession");
    }

    private static void magnetic(BackendServer s) {
        s.on("GET", "magneticUserPlan/magneticList", r -> {
            JsonObject mine = magneticPlan(s, r.uid());
            JsonArray out = new JsonArray();
            for (JsonObject m : objs(s.catalog.get("magneticPlans"))) {
                JsonObject c = copy(m);
                c.remove("times");
                c.addProperty("useState", mine != null && d(mine, "id") == d(m, "id") ? 1 : 0);
                out.add(c);
            }
            return out;
        });
        s.on("GET", "magneticUserPlan", r -> {
            JsonObject p = s.coll(r.uid(), "magnetic").get("plan");
            return p == null ? new JsonObject() : o("magneticPlan", p.get("magneticPlan"));
        });
        s.on("POST", "magneticUserPlan", r -> {
            double id = d(r.obj(), "magneticPlan");
            boolean known = false;
            for (JsonObject m : objs(s.catalog.get("magneticPlans"))) known |= d(m, "id") == id;
            if (!known) throw new Fail(404, "方案不存在");
            s.coll(r.uid(), "magnetic").put("plan", o("magneticPlan", id, "startDate", LocalDate.now().toString()));
            for (JsonObject m : objs(s.catalog.get("magneticPlans"))) if (d(m, "id") == id) generate(s, r.uid(), "MST", (int) d(m, "dayCount")); // its day-by-day items
            return null;
        });
        s.on("POST", "magneticUserPlan/record", r -> {
            JsonObject b = copy(r.obj());
            if (magneticPlan(s, r.uid()) == null) throw new Fail(400, "请先选择方案");
            b.addProperty("surveyDate", s(b, "endTime"));
            s.put(s.coll(r.uid(), "magneticSessions"), s(b, "id") + "@" + Series.at(b).toLocalDate(), b);
            return null;
        });
        s.on("GET", "magneticUserPlan/record", r -> {
            JsonObject plan = magneticPlan(s, r.uid());
            LocalDate d = day(r.q("date"));
            if (plan == null) return o("totalKcal", 0, "magneticVoList", new JsonArray());
            List<JsonObject> done = Series.onDay(s.list(r.uid(), "magneticSessions"), d);
            JsonArray list = new JsonArray();
            for (JsonObject t : objs(plan.get("times"))) {
                boolean ok = false;
                for (JsonObject x : done) ok |= d(x, "id") == d(t, "timeId");
                list.add(merged(copy(t), o("state", ok ? 1 : 0)));
            }
            return o("totalKcal", done.size() * d(plan, "kcalPerSession"), "magneticVoList", list);
        });
        s.on("GET", "magneticUserPlan/progressBar", r -> {
            JsonObject plan = magneticPlan(s, r.uid());
            if (plan == null) return o("use", 0, "total", 0, "doneKcal", 0);
            java.util.Set<LocalDate> days = new java.util.HashSet<>();
            for (JsonObject x : s.list(r.uid(), "magneticSessions")) days.add(Series.at(x).toLocalDate());
            return o("use", days.size(), "total", plan.get("dayCount"), "doneKcal", magneticKcal(s, r.uid(), day(r.q("date"))));
        });
    }

    // ---- workout plans (userPlan: lose-fat videos, MST) ----

    private static void userPlans(BackendServer s) {
        s.on("POST", "userPlan/generate", r -> {
            String type = s(r.obj(), "planType");
            if (type == null || !type.matches("[A-Z]+_?\\d+")) throw new Fail(400, "计划类型不存在");
            JsonObject plan = generate(s, r.uid(), type, Integer.parseInt("0" + type.replaceAll("\\D", ""))); // "BS_7": 7 days
            return BackendServer.Raw.json(o("code", OK, "msg", "success", "playType", type, "data", plan.get("id")));
        });
        s.on("GET", "userPlan/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : plans(s, r)) out.add(o("id", p.get("id"), "sportDate", p.get("startDate"), "planType", jarr(List.of(p.get("planType")))));
            return out;
        });
        s.on("GET", "userPlan/listDate", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : plans(s, r)) {
                java.util.TreeSet<String> dates = new java.util.TreeSet<>();
                for (JsonObject it : s.list(r.uid(), "planItems")) if (d(it, "planId") == d(p, "id")) dates.add(s(it, "sportDate"));
                for (String dt : dates) out.add(o("id", p.get("id"), "sportDate", dt, "planType", jarr(List.of(p.get("planType")))));
            }
            return out;
        });
        s.on("GET", "userPlanItem/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject it : s.list(r.uid(), "planItems"))
                if (d(it, "planId") == r.qi("planId", -1) && (r.q("sportDate") == null || r.q("sportDate").equals(s(it, "sportDate")))) out.add(it);
            return out;
        });
        s.on("POST", "userPlanItem/finish", r -> {
            JsonObject it = s.coll(r.uid(), "planItems").get(s(r.obj(), "id"));
            if (it == null) throw new Fail(404, "计划项不存在");
            merged(it, o("state", 1, "finishTime", now(), "hrpHighest", r.obj().get("hrpHighest"), "hrpAverage", r.obj().get("hrpAverage"),
                    "sportDuration", r.obj().get("sportDuration")));
            return d(it, "kcalPerMinute") * d(it, "sportDuration") / 60; // kcal burned: the workout's rate by the minutes done
        });
        s.on("POST", "userPlan/close", r -> {
            JsonObject p = s.coll(r.uid(), "plans").get(s(r.obj(), "id"));
            if (p == null) throw new Fail(404, "计划不存在");
            p.addProperty("state", 1);
            return null;
        });
    }

    /** A new plan of this type for so many days (the one of the same type in progress closed): "MST" magnetic sessions, others workout videos. */
    static JsonObject generate(BackendServer s, int uid, String type, int dayCount) {
        JsonObject tpl = s.catalog.getAsJsonObject("workoutPlans").getAsJsonObject(type.startsWith("MST") ? "MST" : "FAT");
        for (JsonObject p : s.list(uid, "plans")) if (type.equals(s(p, "planType")) && d(p, "state") == 0) p.addProperty("state", 1);
        JsonObject plan = s.put(s.coll(uid, "plans"), null, o("planType", type, "state", 0, "startDate", LocalDate.now().toString()));
        JsonArray days = tpl.getAsJsonArray("days");
        for (int i = 0; i < dayCount; i++)
            for (JsonObject it : objs(days.get(i % days.size()).getAsJsonObject().get("items")))
                s.put(s.coll(uid, "planItems"), null, merged(copy(it), o("planId", plan.get("id"), "sportDate", LocalDate.now().plusDays(i).toString(), "state", 0)));
        return plan;
    }

    private static List<JsonObject> plans(BackendServer s, Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : s.list(r.uid(), "plans"))
            if ((r.q("planType") == null || r.q("planType").equals(s(p, "planType"))) && (r.q("state") == null || r.qi("state", 0) == d(p, "state"))
                    && (r.q("planId") == null || r.qi("planId", 0) == d(p, "id"))) l.add(p);
        return l;
    }

    // ---- periods ----

    /** A day's phase: [status (1 period, 2 fertile, 0 safe), day number in it] from the latest record started by then; null without records. */
    static int[] phase(List<JsonObject> recs, LocalDate d) {
        JsonObject base = null;
        for (JsonObject x : recs) {
            LocalDate h = day(s(x, "happenDate"));
            if (!h.isAfter(d) && (base == null || h.isAfter(day(s(base, "happenDate"))))) base = x;
        }
        if (base == null) return null;
        int cycle = Math.max(15, (int) d(base, "menstrualCycle")), len = (int) d(base, "durationDays");
        long idx = Math.floorMod(ChronoUnit.DAYS.between(day(s(base, "happenDate")), d), cycle);
        long ov = cycle - 14;
        if (idx < len) return new int[]{1, (int) idx + 1};
        if (idx >= ov - 5 && idx <= ov + 4) return new int[]{2, (int) (idx - ov + 6)};
        return new int[]{0, (int) (idx < ov - 5 ? idx - len + 1 : idx - ov - 4)};
    }

    private static JsonObject dayPhase(BackendServer s, List<JsonObject> recs, LocalDate d) {
        int[] p = phase(recs, d);
        JsonObject o = o("date", d.toString(), "menstruationStatus", p == null ? 0 : p[0], "mds", 0, "eds", 0, "safeds", 0);
        if (p != null) {
            o.addProperty(p[0] == 1 ? "mds" : p[0] == 2 ? "eds" : "safeds", p[1]);
            o.add("description", s.catalog.getAsJsonObject("periodAdvice").getAsJsonObject("" + p[0]).get("des1"));
        }
        return o;
    }

    static void periodCard(BackendServer s, int uid, JsonObject m) {
        List<JsonObject> recs = s.list(uid, "period");
        int[] p = phase(recs, LocalDate.now());
        if (p == null) return;
        Health.dated(m, now(), LocalDate.now());
        m.addProperty("value" + p[0], String.valueOf(p[1]));
        m.addProperty("value3", String.valueOf(p[0]));
        JsonArray l = new JsonArray();
        LocalDate mon = LocalDate.now().with(java.time.DayOfWeek.MONDAY);
        for (int i = 0; i < 21; i++) l.add(dayPhase(s, recs, mon.plusDays(i)));
        m.add("mensesList", l);
    }

    private static void period(BackendServer s) {
        s.on("POST", "v1/menstruation/save", r -> {
            JsonObject b = copy(r.obj());
            if (time(s(b, "happenDate")) == null || d(b, "durationDays") <= 0 || d(b, "menstrualCycle") <= d(b, "durationDays")) throw new Fail(400, "请传入正确数据");
            b.remove("id");
            s.put(s.coll(r.uid(), "period"), null, b);
            return null;
        });
        s.on("PUT", "v1/menstruation/update", r -> {
            JsonObject b = copy(r.obj());
            if (!s.coll(r.uid(), "period").containsKey(s(b, "id"))) throw new Fail(404, "记录不存在");
            if (time(s(b, "happenDate")) == null || d(b, "durationDays") <= 0) throw new Fail(400, "请传入正确数据");
            s.coll(r.uid(), "period").put(s(b, "id"), b);
            return null;
        });
        s.on("GET", "v1/menstruation/month-view", r -> {
            List<JsonObject> recs = s.list(r.uid(), "period");
            LocalDate first = LocalDate.of(r.qi("year", LocalDate.now().getYear()), r.qi("month", LocalDate.now().getMonthValue()), 1);
            JsonArray l = new JsonArray();
            for (LocalDate x = first; x.getMonth() == first.getMonth(); x = x.plusDays(1)) l.add(dayPhase(s, recs, x));
            JsonObject base = null;
            for (JsonObject x : recs) if (base == null || day(s(x, "happenDate")).isAfter(day(s(base, "happenDate")))) base = x;
            return o("today", LocalDate.now().toString(), "cycleDays", base == null ? 0 : (int) d(base, "menstrualCycle"),
                    "mds", base == null ? 0 : (int) d(base, "durationDays"), "eds", 10, "recordId", base == null ? 0 : base.get("id"), "list", l);
        });
        s.on("GET", "/dido_health/v1/menstruation/ai-aid-desc", r -> {
            int[] p = phase(s.list(r.uid(), "period"), LocalDate.now());
            if (p == null) throw new Fail(204, "暂无经期记录");
            return s.catalog.getAsJsonObject("periodAdvice").get("" + p[0]);
        });
    }

    // ---- alarms (state 1 = deleted) ----

    private static void alarms(BackendServer s) {
        s.on("GET", "alarm/getAlarmList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.list(r.uid(), "alarms")) if (d(a, "type") == r.qi("type", 0)) l.add(a);
            l.sort(Comparator.comparingDouble(a -> d(a, "no")));
            return jarr(l);
        });
        s.on("POST", "alarm/insertAlarm", r -> {
            JsonObject a = copy(r.obj());
            java.util.Set<Integer> used = new java.util.HashSet<>();
            for (JsonObject x : s.list(r.uid(), "alarms")) if (d(x, "type") == d(a, "type")) used.add((int) d(x, "no"));
            int no = 0;
            while (used.contains(no)) no++;
            a.remove("id");
            merged(a, o("no", no, "state", 0, "createTime", now()));
            s.put(s.coll(r.uid(), "alarms"), null, a);
            return null;
        });
        s.on("POST", "alarm/updateAlarm", r -> {
            JsonObject a = copy(r.obj());
            JsonObject old = s.coll(r.uid(), "alarms").get(s(a, "id"));
            if (old == null) throw new Fail(404, "闹钟不存在");
            if (d(a, "state") == 1) s.coll(r.uid(), "alarms").remove(s(a, "id"));
            else s.coll(r.uid(), "alarms").put(s(a, "id"), merged(copy(old), a));
            return null;
        });
    }
}

// Stands in for the app server's storage: the data set (data.json: accounts, skill tree, question banks,
// quizzes), sign-in sessions, and what each user has practised since start (kept in memory).
package standin;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

final class Store {
  final JsonObject data;
  final Map<Long, Acct> accounts = new LinkedHashMap<>();
  final List<Subj> subjects = new ArrayList<>();
  final Map<Long, Skill> skills = new LinkedHashMap<>();
  private final Map<String, Long> sessions = new ConcurrentHashMap<>();
  private final Map<String, Long> loginTokens = new ConcurrentHashMap<>();
  private final Map<Long, State> states = new ConcurrentHashMap<>();
  final Map<String, Practice> practices = new ConcurrentHashMap<>();
  final Map<String, Q> questions = new ConcurrentHashMap<>();
  private final SecureRandom rnd = new SecureRandom();
  private long nextGuestId = -1000;

  static final class Acct {
    final JsonObject j; final long id;
    Acct(JsonObject j) { this.j = j; id = j.get("userId").getAsLong(); }
    String s(String k) { JsonElement e = j.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    int type() { return j.get("accountType").getAsInt(); }
    boolean student() { return type() == 2 || type() == 12 || type() == -1; }
    String display() { String d = s("displayName"); return d != null ? d : s("firstName") + (s("lastName") == null ? "" : " " + s("lastName")); }
    List<Long> ids(String k) { List<Long> l = new ArrayList<>(); if (j.has(k)) j.getAsJsonArray(k).forEach(e -> l.add(e.getAsLong())); return l; }
    List<String> subjects() { List<String> l = new ArrayList<>(); j.getAsJsonArray("subjects").forEach(e -> l.add(e.getAsString())); return l; }
  }
  record Subj(String name, String shortName, String title, List<Grade> grades) {}
  static final class Grade { long id; int grade; String letter, name, shortName, color; Subj subj; final List<Cat> cats = new ArrayList<>(); }
  static final class Cat { long id; String letter, name, strand; Grade grade; final List<Skill> skills = new ArrayList<>(); int order; }
  static final class Skill {
    long id; String code, name, kind; JsonObject j; Cat cat; int order;
    Grade grade() { return cat.grade; }
    Subj subj() { return cat.grade.subj; }
  }
  /** A posed question: the prompt the page shows and the answer it is scored against. */
  static final class Q { String key, prompt, answer, explanation; List<String> choices; Skill skill; }
  /** Per-skill record of one user. */
  static final class Score { int score, high, attempts, answered, correct; long ts, ms; }
  static final class Msg { String id, text, teacher; long teacherId; int status = 1; }
  /** A practice session (pesId). */
  static final class Practice {
    String pesId; long userId; Skill skill; Q current; boolean answered; int asked, correct, wrongInRow, startScore; long start, ms;
  }
  /** Everything one user has done; guarded by its own lock. */
  static final class State {
    final Map<Long, Score> scores = new LinkedHashMap<>();
    int answered, correct, streak, bestStreak; long ms; final Set<Long> daysPracticed = new HashSet<>();
    final Set<String> revealed = new HashSet<>();
    final Map<String, Integer> strandLevel = new HashMap<>(), strandAnswered = new HashMap<>();
    int diagAnswered, diagSinceHighlight; String subjectMode = "MATH"; JsonObject lastStats;
    Q diagQuestion, diagPosed; final Map<String, Q> diagChoices = new HashMap<>(); // diagPosed: the diagnostic question posed last
    Q benchQuestion; int benchAnswered, benchCorrect;
    final Map<String, Object> settings = new HashMap<>();
    final Map<Long, Map<Long, JsonObject>> quizGuesses = new HashMap<>();
    final Map<Long, long[]> quizResults = new HashMap<>();
    final List<Msg> messages = new ArrayList<>();
    Integer jamRoom;
    // assigned assessments ("BENCHMARK:MATH" ...): answers given, completion day; the snapshot or benchmark an arena runs
    final Map<String, Integer> assessAnswered = new HashMap<>(); final Map<String, String> assessDone = new HashMap<>(); String snapshotRun, benchRun;
  }

  Store() throws IOException {
    try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
      data = JsonParser.parseReader(r).getAsJsonObject();
    }
    data.getAsJsonArray("accounts").forEach(e -> { Acct a = new Acct(e.getAsJsonObject()); accounts.put(a.id, a); });
    for (JsonElement se : data.getAsJsonArray("subjects")) {
      JsonObject so = se.getAsJsonObject();
      Subj subj = new Subj(so.get("subject").getAsString(), so.get("short").getAsString(), so.get("name").getAsString(), new ArrayList<>());
      subjects.add(subj);
      for (JsonElement ge : so.getAsJsonArray("grades")) {
        JsonObject go = ge.getAsJsonObject();
        Grade g = new Grade();
        g.id = go.get("gradeId").getAsLong(); g.grade = go.get("grade").getAsInt(); g.letter = go.get("letter").getAsString();
        g.name = go.get("name").getAsString(); g.shortName = go.get("short").getAsString(); g.color = go.get("color").getAsString(); g.subj = subj;
        subj.grades().add(g);
        for (JsonElement ce : go.getAsJsonArray("categories")) {
          JsonObject co = ce.getAsJsonObject();
          Cat c = new Cat();
          c.id = co.get("nodeId").getAsLong(); c.letter = co.get("letter").getAsString(); c.name = co.get("name").getAsString();
          c.strand = co.get("strand").getAsString(); c.grade = g; c.order = g.cats.size() + 1; g.cats.add(c);
          for (JsonElement ke : co.getAsJsonArray("skills")) {
            JsonObject ko = ke.getAsJsonObject();
            Skill k = new Skill();
            k.id = ko.get("skillId").getAsLong(); k.code = ko.get("code").getAsString(); k.name = ko.get("name").getAsString();
            k.kind = ko.get("kind").getAsString(); k.j = ko; k.cat = c; k.order = c.skills.size() + 1;
            c.skills.add(k); skills.put(k.id, k);
          }
        }
      }
    }
  }

  // ---- accounts and sessions ----
  String token() { byte[] b = new byte[18]; rnd.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
  String openSession(Acct a) { String t = token(); sessions.put(t, a.id); return t; }
  void closeSession(String t) { if (t != null) sessions.remove(t); }
  Acct userOfToken(String t) { Long id = t == null ? null : sessions.get(t); return id == null ? null : accounts.get(id); }
  Acct byUsername(String u) {
    if (u == null) return null;
    for (Acct a : accounts.values()) if (u.equalsIgnoreCase(a.s("username")) || (a.s("email") != null && !a.s("email").isEmpty() && u.equalsIgnoreCase(a.s("email")))) return a;
    return null;
  }
  /** One-time sign-in tokens (QR badges, LTI links, SSO codes) name an account; using one spends it. */
  String issueLoginToken(Acct a) { String t = token(); loginTokens.put(t, a.id); return t; }
  Acct spendLoginToken(String t) { Long id = t == null ? null : loginTokens.remove(t); return id == null ? null : accounts.get(id); }
  synchronized Acct newGuest(String uuid) {
    JsonObject j = new JsonObject();
    j.addProperty("userId", nextGuestId--); j.addProperty("accountType", -1); j.addProperty("username", "guest");
    j.addProperty("firstName", "Guest"); j.addProperty("uuid", uuid);
    JsonArray subs = new JsonArray(); subs.add("MATH"); subs.add("LANGUAGE_ARTS"); j.add("subjects", subs);
    Acct a = new Acct(j); accounts.put(a.id, a); return a;
  }
  State state(Acct a) { return states.computeIfAbsent(a.id, k -> new State()); }

  // ---- questions ----
  private static final Random R = new Random();

  /** Poses a new question of a skill, made from the skill's kind and numbers, or drawn from its bank. */
  Q pose(Skill s, Random r) {
    Q q = new Q(); q.skill = s; q.key = s.id + "-" + token().substring(0, 10);
    int max = s.j.has("max") ? s.j.get("max").getAsInt() : 10;
    switch (s.kind) {
      case "add" -> { int a = r.nextInt(max + 1), b = r.nextInt(max - a + 1); q.prompt = a + " + " + b + " = ?"; q.answer = "" + (a + b); q.explanation = a + " + " + b + " = " + (a + b) + "."; }
      case "sub" -> { int a = r.nextInt(max + 1), b = r.nextInt(a + 1); q.prompt = a + " \u2212 " + b + " = ?"; q.answer = "" + (a - b); q.explanation = a + " \u2212 " + b + " = " + (a - b) + "."; }
      case "missing" -> { int c = 2 + r.nextInt(max - 1), a = r.nextInt(c + 1); q.prompt = a + " + ? = " + c; q.answer = "" + (c - a); q.explanation = c + " \u2212 " + a + " = " + (c - a) + ", so " + a + " + " + (c - a) + " = " + c + "."; }
      case "mul" -> { int f = s.j.get("factor").getAsInt(), n = r.nextInt(max + 1); q.prompt = f + " \u00d7 " + n + " = ?"; q.answer = "" + f * n; q.explanation = n + " groups of " + f + " make " + f * n + "."; }
      case "compare" -> {
        int a = r.nextInt(max + 1), b = r.nextInt(max + 1);
        q.prompt = "Which sign goes in the box?  " + a + " \u25a1 " + b; q.choices = List.of("<", ">", "=");
        q.answer = a < b ? "<" : a > b ? ">" : "="; q.explanation = a + " " + q.answer + " " + b + ".";
      }
      default -> {
        JsonArray bank = s.j.getAsJsonArray("bank");
        JsonObject it = bank.get(r.nextInt(bank.size())).getAsJsonObject();
        q.prompt = it.get("q").getAsString(); q.answer = it.get("a").getAsString();
        if (it.has("choices")) { q.choices = new ArrayList<>(); it.getAsJsonArray("choices").forEach(c -> q.choices.add(c.getAsString())); }
        q.explanation = "The answer is " + q.answer + ".";
      }
    }
    questions.put(q.key, q);
    return q;
  }
  Q pose(Skill s) { return pose(s, R); }

  static boolean check(Q q, String guess) {
    if (guess == null) return false;
    String g = guess.trim().replaceAll("\\s+", " "), a = q.answer;
    try { return Double.parseDouble(g.replace(",", "")) == Double.parseDouble(a); } catch (NumberFormatException e) { return g.equalsIgnoreCase(a); }
  }

  /** The question as the practice page takes it (loadCargo). */
  static JsonObject cargo(Q q) {
    JsonObject o = new JsonObject(), qq = new JsonObject();
    qq.addProperty("prompt", q.prompt); qq.addProperty("skill", q.skill.code + " " + q.skill.name);
    qq.addProperty("inputType", q.choices != null ? "choice" : q.answer.matches("-?\\d+") ? "number" : "text");
    if (q.choices != null) qq.add("choices", Server.GSON.toJsonTree(q.choices));
    o.addProperty("questionKey", q.key); o.add("question", qq);
    return o;
  }

  /** The guess the page hands over (setGuess): {"answer": "...", ...}. */
  static String guessOf(JsonObject g) {
    JsonElement e = g.has("answer") ? g.get("answer") : g.get("guess");
    return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  /** SmartScore move: big steps while learning, small ones near the top; misses cost more near the top. */
  static int move(int s, boolean ok) {
    if (ok) return Math.min(100, s + (s < 50 ? 10 : s < 70 ? 8 : s < 80 ? 5 : s < 90 ? 3 : 2));
    return Math.max(0, s - (s < 50 ? 3 : s < 80 ? 6 : 9));
  }

  /** Records an answer of a practice question for the user; returns the skill's record. */
  Score record(Acct a, Skill k, boolean ok, long ms) {
    State st = state(a);
    synchronized (st) {
      Score sc = st.scores.computeIfAbsent(k.id, x -> new Score());
      sc.answered++; if (ok) sc.correct++;
      int before = sc.score; // the app counts one attempt per mastery (reaching 100), as SkillRepository does
      sc.score = move(sc.score, ok); sc.high = Math.max(sc.high, sc.score); sc.ts = System.currentTimeMillis(); sc.ms += ms;
      if (sc.score == 100 && before < 100) sc.attempts++;
      st.answered++; if (ok) { st.correct++; st.streak++; st.bestStreak = Math.max(st.bestStreak, st.streak); } else st.streak = 0;
      st.ms += ms; st.daysPracticed.add(System.currentTimeMillis() / 86_400_000L);
      return sc;
    }
  }

  List<Skill> skillsOf(String subject) {
    List<Skill> l = new ArrayList<>();
    for (Skill k : skills.values()) if (k.subj().name().equals(subject)) l.add(k);
    return l;
  }
  Subj subject(String nameOrShort) {
    for (Subj s : subjects) if (s.name().equalsIgnoreCase(nameOrShort) || s.shortName().equalsIgnoreCase(nameOrShort)) return s;
    return null;
  }
  /** A grade of a subject, given by its id (ids are per subject) or by its grade number. */
  Grade grade(String subject, long idOrNumber) {
    Subj s = subject(subject);
    if (s == null) return null;
    for (Grade x : s.grades()) if (x.id == idOrNumber || x.grade == idOrNumber) return x;
    return s.grades().get(0);
  }
}

// Stands in for the app server's HTTP API: the endpoints the app's jobs call (see README.md), each reply computed
// from the request and the Store; reply shapes follow the app's Gson models. Also the stand-in's teacher endpoints.
package standin;

import static standin.Server.on;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.stream.*;
import standin.Server.Reply;
import standin.Server.Req;
import standin.Store.*;

final class Api {
  private final Store db;
  private final PubSub pubsub;
  private final String base, www;
  private final Map<Integer, Room> rooms = new LinkedHashMap<>();
  private final List<Map<String, Object>> supportTickets = new ArrayList<>();

  Api(Store db, PubSub pubsub, String tld, int port) {
    this.db = db; this.pubsub = pubsub;
    base = "https://api." + tld + ".example:" + port + "/";
    www = "https://www." + tld + ".example:" + port + "/";
  }

  static Map<String, Object> o(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
    return m;
  }
  /** The app's error body (login.ServerDefinedError): an id, and a title, message and action button word the app shows as they are. */
  static Object err(String id, String msg) {
    return o("serverDefinedError", id, "serverDefinedUserFacingTitle", id.charAt(0) + id.substring(1).toLowerCase().replace('_', ' '), "serverDefinedUserFacingMessage", msg,
        "callToActionMessage", "OK");
  }
  static Object err(String msg) { return err("ERROR", msg); }
  /** A refusal with a status the app checks (401 sign-in, 403 group session over, 400 bad input, 404 ...). */
  static Reply fail(int status, String msg) { return new Reply(status, err(msg)); }
  /** A refusal the app shows as worded here: HTTP 499 (ServerErrorParser.SERVER_DEFINED_ERROR_CODE). */
  static Reply fail(String id, String msg) { return new Reply(499, err(id, msg)); }
  /** OAuth/LTI sign-in refusal: 401 with application.error.OAuthSignInError's {"signInError"}. */
  private static final Reply NO_MATCHES = new Reply(401, o("signInError", "NO_MATCHES"));
  private static final String OK = "ok";

  void register() {
    loginEndpoints(); settingsEndpoints(); translationEndpoints(); navEndpoints(); practiceEndpoints(); playgroundEndpoints(); diagnosticEndpoints();
    quizEndpoints(); awardEndpoints(); messageEndpoints(); jamEndpoints(); pageEndpoints();
    // internal ("universal link") sign-in: the app posts the link's path, api{path}?token&uuid, with a one-time sign-in token;
    // the site's sign-in link is /signin/app (the app's manifest gives LoginActivity that path)
    on("POST", "api/signin/app", true, r -> signIn(spend(r.q("token"), NO_MATCHES)));
  }

  // ================= sign-in =================
  private Reply signIn(Acct a) {
    String t = db.openSession(a);
    return new Reply(200, accountInfo(a)).header("Set-Cookie", "auth_token=" + t + "; Path=/; Secure; HttpOnly");
  }
  private Acct spend(String token, Reply refusal) {
    Acct a = db.spendLoginToken(token);
    if (a == null) throw refusal;
    return a;
  }

  Map<String, Object> accountInfo(Acct a) {
    return o("userId", a.id, "accountType", a.type(), "customDomain", Objects.requireNonNullElse(a.s("customDomain"), ""),
        "debugId", "standin-" + a.id, "firstName", a.s("firstName"), "lastName", a.s("lastName"), "avatarUrl", avatar(a),
        "subAccounts", subAccounts(a));
  }
  private String avatar(Acct a) { return Objects.requireNonNullElse(a.s("avatarUrl"), "assets/android/avatars/avatar-" + Math.floorMod(a.id, 6) + ".png"); }
  private Acct family(Acct a) { return a.type() == 10 ? a : a.s("familyId") == null ? null : db.accounts.get(Long.parseLong(a.s("familyId"))); }
  private List<Map<String, Object>> subAccounts(Acct a) {
    Acct fam = family(a);
    if (fam == null) return null;
    List<Map<String, Object>> l = new ArrayList<>();
    for (long id : fam.ids("members")) {
      Acct m = db.accounts.get(id);
      l.add(o("userId", id, "nameForDisplay", m.display(), "avatarUrl", avatar(m), "smallAvatarUrl", avatar(m),
          "requireSecretWord", m.s("secretWord") != null, "isParentUser", m.type() == 11));
    }
    return l;
  }

  private void loginEndpoints() {
    // body: network.model.LoginCredentials {"username", "password", "uuid"}
    on("POST", "api/v1/login/user", true, r -> {
      JsonObject b = r.json();
      Acct a = db.byUsername(str(b, "username"));
      String domain = r.q("customDomain");
      if (a == null || a.s("password") == null || !a.s("password").equals(str(b, "password"))
          || (domain != null && !domain.isEmpty() && !domain.equalsIgnoreCase(a.s("customDomain"))))
        throw fail(401, "Sorry, that username or password is incorrect.");
      return signIn(a);
    });
    on("POST", "api/v1/login/guest", true, r -> signIn(db.newGuest(str(r.json(), "uuid"))));
    // body: UserSecretWordInfo {"userId", "uuid", "secretWord"}; the family's session picks one of its members
    on("POST", "api/v1/login/sub", false, r -> {
      JsonObject b = r.json();
      Acct fam = family(r.user), m = db.accounts.get(b.has("userId") ? b.get("userId").getAsLong() : 0L);
      if (fam == null || m == null || !fam.ids("members").contains(m.id)) throw fail("NOT_A_MEMBER", "That user is not part of this account.");
      if (m.s("secretWord") != null && !m.s("secretWord").equalsIgnoreCase(Objects.requireNonNullElse(str(b, "secretWord"), "").trim()))
        throw fail(401, "That secret word is incorrect.");
      return signIn(m);
    });
    on("POST", "api/v1/subaccounts", false, r -> accountInfo(r.user));
    // body: ServiceToken {"uuid", "tokenId", "state", "serviceName"}: tokenId is a code from the stand-in's SSO page
    on("POST", "api/v1/login/oauth2", true, r -> signIn(spend(str(r.json(), "tokenId"), NO_MATCHES)));
    on("POST", "api/v1/login/ltitoken", true, r -> signIn(spend(r.q("loginToken"), NO_MATCHES)));
    on("POST", "api/v1/login/qrcode", true, r -> signIn(spend(r.q("token"), fail("INVALID_TOKEN", "This QR code is not valid any more."))));
    on("GET", "api/v1/login/qrcodeAvailable", true, r -> school(null) != null);
    on("POST", "api/v1/login/custom", true, r -> {
      JsonObject s = school(r.q("customDomain"));
      if (s == null) throw fail(404, "No school uses that sign-in domain.");
      return o("oauthUrl", base + "sso/login?domain=" + s.get("customDomain").getAsString(), "isGoogleSsoEnabled", s.get("google").getAsBoolean(),
          "isClassLinkSsoSetup", s.get("classlink").getAsBoolean(), "isCleverSsoEnabled", s.get("clever").getAsBoolean(),
          "isQRCodeEnabled", s.get("qrcode").getAsBoolean());
    });
    on("GET", "api/v1/login/strictPrivacy", true, r -> r.user == null || r.user.student());
    on("POST", "api/v1/logout", true, r -> { db.closeSession(r.token); return OK; });
    on("POST", "api/v1/installDate/record", true, r -> {
      if (r.user != null) db.state(r.user).settings.put("installDate", r.q("appInstallDate"));
      return OK;
    });
    on("POST", "api/v1/userinfo/username", true, r -> {
      String email = r.q("email", "");
      if (db.accounts.values().stream().noneMatch(a -> email.equalsIgnoreCase(a.s("email")))) throw fail("NO_MATCHES", "No account uses that e-mail address.");
      return OK;
    });
    on("POST", "api/v1/userinfo/password", true, r -> {
      Acct a = db.byUsername(r.q("username"));
      if (a == null || a.s("email") == null || a.s("email").isEmpty() || !a.s("email").equalsIgnoreCase(r.q("email", "")))
        throw fail("NO_MATCHES", "That username and e-mail address do not match.");
      return OK;
    });
    on("POST", "api/v1/userinfo/secretword", false, r -> {
      if (family(r.user) == null) throw fail("NO_SECRET_WORDS", "This account has no secret words.");
      return OK;
    });
    on("GET", "api/v1/editions", true, r -> {
      List<String> supported = r.qs("supportedEditions");
      List<Map<String, Object>> all = new ArrayList<>(), mine = new ArrayList<>();
      for (JsonElement e : db.data.getAsJsonArray("editions")) {
        JsonObject ed = e.getAsJsonObject();
        String code = ed.get("edition").getAsString();
        if (!supported.isEmpty() && !supported.contains(code)) continue;
        Map<String, Object> info = o("edition", code, "editionName", ed.get("editionName").getAsString(),
            "flagImageURL", "assets/android/flags/" + code + ".png", "retinaFlagImageURL", "assets/android/flags/" + code + "@2x.png");
        all.add(info);
        if (ed.get("countries").toString().contains("\"" + r.q("countryCode", "") + "\"")) mine.add(info);
      }
      return mine.isEmpty() ? all : mine;
    });
    // where a saved site link points (deeplink.LoginResult)
    on("POST", "api/v1/url-translate", false, r -> {
      String url = r.q("siteUrl", "");
      long skill = num(url, "skill"), plan = num(url, "skill-plans"), quiz = num(url, "quizzes");
      Skill k = db.skills.get(skill);
      return o("skillId", k == null ? -1 : k.id, "gradeId", k == null ? -1 : k.grade().id, "subject", k == null ? null : k.subj().name(),
          "isSkillPlan", plan > 0, "skillPlanId", plan, "isQuiz", quiz > 0, "quizId", quiz, "showVideoDirectly", url.contains("video"));
    });
  }

  private JsonObject school(String domain) {
    for (JsonElement e : db.data.getAsJsonArray("schools")) {
      JsonObject s = e.getAsJsonObject();
      if (domain == null ? s.get("qrcode").getAsBoolean() : s.get("customDomain").getAsString().equalsIgnoreCase(domain)) return s;
    }
    return null;
  }
  private static long num(String url, String key) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile(key + "(?:Id)?[/=](\\d+)").matcher(url);
    return m.find() ? Long.parseLong(m.group(1)) : -1;
  }
  private static String str(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

  // ================= settings, profile, resources =================
  private Map<String, Object> subjectNames(Acct a) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (String s : a.subjects()) m.put(s, db.subject(s).title());
    return m;
  }
  /** The chosen language's settings (MobileTranslationInfo); none while translation is off, so the app keeps practiceSettings' Spanish flag. */
  private Map<String, Object> translation(State st) {
    JsonObject l = chosenLanguage(st);
    return l == null ? null : languageInfo(l);
  }
  private boolean setting(State st, String k, boolean def) { return (Boolean) st.settings.getOrDefault(k, def); }

  private void settingsEndpoints() {
    on("POST", "api/v1/settings", false, r -> {
      Acct a = r.user; State st = db.state(a);
      String av = avatar(a);
      return o("ixlEdition", r.q("defaultEdition", "US"),
          "accountInfo", o("canEditPassword", a.s("password") != null, "accountFamily", "WEB", "subscriptionStatus", a.type() == -1 ? "EXPIRED" : "ACTIVE", "isSsoOnly", false),
          "userInfo", o("contactFirstName", a.s("firstName"), "contactLastName", a.s("lastName"), "contactFullName", a.display(),
              "avatarInfo", o("smallAvatarUrl", av, "avatarUrl", av), "email", a.s("email"), "displayName", a.display(), "username", a.s("username"),
              "studentGrade", a.j.has("grade") ? a.j.get("grade").getAsInt() : null, "phone", "", "subAccounts", subAccounts(a),
              "subscriptionInfo", a.subjects()),
          "practiceSettings", o("isShowPracticeTimer", !setting(st, "hideTimer", false), "isAllowedPractice", true, "isScratchpadEnabled", true,
              "isEnableOptionalAudio", setting(st, "enableSound", false), "isSpanishTranslationEnabled", spanishOn(a),
              "isShowGradeLevels", setting(st, "showGradeLevels", true), "visibleSubjects", subjectNames(a)),
          "skillSearchSettings", o("canSearchGrades", true, "canSearchLevels", false, "ixlEdition", r.q("defaultEdition", "US"), "searchableSubjects", subjectNames(a)),
          "translationSettings", translation(st));
    });
    on("POST", "api/v1/userProfileSettings/profile", false, r -> {
      if (r.q("emailAddress") != null && !r.q("emailAddress").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "That is not an e-mail address.");
      synchronized (r.user) {
        for (String[] kv : new String[][] {{"firstName", "firstName"}, {"lastName", "lastName"}, {"emailAddress", "email"}, {"displayName", "displayName"}, {"avatarUrl", "avatarUrl"}})
          if (r.q(kv[0]) != null) r.user.j.addProperty(kv[1], r.q(kv[0]));
      }
      return OK;
    });
    // body: PasswordChangeRequest {"oldPassword", "password", "confirmPassword", "isAccount"}; isAccount=false changes the secret word.
    // Refusals carry network.model.ErrorResponse {"actionErrors", "fieldErrors"}: PasswordPreference reads fieldErrors.oldPassword.
    on("POST", "api/v1/userProfileSettings/password", false, r -> {
      JsonObject b = r.json();
      String field = b.has("isAccount") && !b.get("isAccount").getAsBoolean() ? "secretWord" : "password";
      String pw = str(b, "password");
      if (r.user.s(field) != null && !r.user.s(field).equals(str(b, "oldPassword"))) throw new Reply(400, o("actionErrors", o(), "fieldErrors", o("oldPassword", "The current value is incorrect.")));
      if (pw == null || pw.length() < 4 || !pw.equals(str(b, "confirmPassword"))) throw new Reply(400, o("actionErrors", o(), "fieldErrors", o("password", "The new value must have 4 or more characters and match its confirmation.")));
      synchronized (r.user) { r.user.j.addProperty(field, pw); }
      return OK;
    });
    // body: SubUserList {"subuserInfo": [{"userId", "secretWord", "nameForDisplay", "oldAvatarPath"}]}
    on("POST", "api/v1/userProfileSettings/subusers", false, r -> {
      Acct fam = family(r.user);
      if (fam == null) throw fail("NO_CHILDREN", "This account has no children.");
      for (JsonElement e : r.json().getAsJsonArray("subuserInfo")) {
        JsonObject s = e.getAsJsonObject();
        Acct m = db.accounts.get(s.get("userId").getAsLong());
        if (m == null || !fam.ids("members").contains(m.id)) throw fail("NOT_A_MEMBER", "That user is not part of this account.");
        synchronized (m) {
          if (str(s, "secretWord") != null && !str(s, "secretWord").isBlank()) m.j.addProperty("secretWord", str(s, "secretWord").trim());
          if (str(s, "nameForDisplay") != null && !str(s, "nameForDisplay").isBlank()) m.j.addProperty("displayName", str(s, "nameForDisplay").trim());
        }
      }
      return OK;
    });
    for (String[] s : new String[][] {{"hideTimer", "hideTimer"}, {"showGradeLevels", "showGradeLevels"}, {"enableSoundForHigherGrades", "enableSound"}})
      on("POST", "api/v1/userPracticeSettings/" + s[0], false, r -> { db.state(r.user).settings.put(s[1], r.qb(s[1])); return OK; });
    on("POST", "api/v1/userPracticeSettings/setTranslationLanguage", false, r -> {
      int lang = (int) r.ql("languageDbInt", 0);
      db.state(r.user).settings.put("translationLanguage", lang);
      return o("languageDbInt", lang);
    });
    on("GET", "api/v1/resources/getTranslationLanguages", true, r -> {
      // the first language that is no translation target gives the app's "Off" its id (0, as translation() reads it);
      // the app lists Spanish itself, so it comes as no target either
      List<Object> l = new ArrayList<>(List.of(o("englishName", "English", "languageDbInt", 0, "isTranslationTarget", false, "language", "en")));
      for (JsonElement e : db.data.getAsJsonArray("translationLanguages")) {
        JsonObject t = e.getAsJsonObject();
        l.add(languageInfo(t));
      }
      return l;
    });
    on("POST", "api/v1/resources/avatars", true, r -> IntStream.range(0, 6).mapToObj(i -> {
      String p = "assets/android/avatars/avatar-" + i + ".png";
      return o("smallAvatarUrl", p, "oldPath", p, "avatarUrl", p, "regularFilePath", p, "largeFilePath", p);
    }).collect(Collectors.toList()));
    on("GET", "api/v1/resources", true, r -> o("webFont", "/assets/android/fonts/web-font.ttf"));
    on("POST", "api/v1/support/submit", true, r -> {
      Map<String, Object> t = new LinkedHashMap<>();
      r.query.forEach((k, v) -> t.put(k, String.join(",", v)));
      if (r.q("problemDescription", "").isBlank()) throw fail(400, "Please describe the problem.");
      synchronized (supportTickets) { supportTickets.add(t); return o("ticket", supportTickets.size()); }
    });
  }

  // ================= translation: the languages the data set lists, its question templates in each =================
  /** A listed language as the app reads it (MobileTranslationInfo): Spanish is the one manual translation, the others are machine translation targets. */
  private static Map<String, Object> languageInfo(JsonObject l) {
    return o("isManualTranslationEnabled", manual(l), "isRtl", l.has("isRtl"), "tapToTranslateText", l.get("tapToTranslateText").getAsString(),
        "englishName", l.get("englishName").getAsString(), "languageDbInt", l.get("languageDbInt").getAsInt(), "isTranslationTarget", !manual(l),
        "language", l.get("language").getAsString());
  }
  private static boolean manual(JsonObject l) { return l.has("notTarget"); }
  private JsonObject spanish() {
    for (JsonElement e : db.data.getAsJsonArray("translationLanguages")) if (manual(e.getAsJsonObject())) return e.getAsJsonObject();
    return null;
  }
  /** The language the user chose in Settings (Translation, or Spanish language support), or null while translation is off. */
  private JsonObject chosenLanguage(Acct a) { return chosenLanguage(db.state(a)); }
  private JsonObject chosenLanguage(State st) {
    Object id = st.settings.get("translationLanguage");
    for (JsonElement e : db.data.getAsJsonArray("translationLanguages"))
      if (id != null && e.getAsJsonObject().get("languageDbInt").getAsInt() == (Integer) id) return e.getAsJsonObject();
    return null;
  }
  private boolean spanishOn(Acct a) { JsonObject l = chosenLanguage(a); return l != null && manual(l); }
  private static JsonObject templates(JsonObject lang, Skill k) {
    JsonObject t = lang == null ? null : lang.getAsJsonObject("templates");
    return t == null || !t.has(k.kind) ? null : t.getAsJsonObject(k.kind);
  }
  /** A question's prompt or explanation in a language: its kind's template with the English text's numbers ({0}, {1} ...) and answer; null without a template. */
  private static String translate(Q q, String part, JsonObject lang) {
    JsonObject t = templates(lang, q.skill);
    if (t == null || !t.has(part)) return null;
    String s = t.get(part).getAsString().replace("{answer}", q.answer);
    if (t.has("answerWords")) s = s.replace("{answerWord}", t.getAsJsonObject("answerWords").get(q.answer).getAsString());
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+").matcher(part.equals("prompt") ? q.prompt : q.explanation);
    for (int i = 0; m.find(); i++) s = s.replace("{" + i + "}", m.group());
    return s;
  }
  /** The question as the page takes it, in a language; null when its skill has no templates in it. */
  private static JsonObject questionIn(Q q, JsonObject lang) {
    String prompt = translate(q, "prompt", lang);
    if (prompt == null) return null;
    JsonObject c = Store.cargo(q).getAsJsonObject("question");
    c.addProperty("prompt", prompt);
    return c;
  }
  /**
   * A practice cargo with its translation in the user's language: Spanish as translatedQuestion (the translate button swaps it in);
   * a machine translation language's parts under "translations" by language code (the page shows one when its text is tapped).
   */
  private JsonObject translated(JsonObject cargo, Acct a, Q q) {
    JsonObject l = chosenLanguage(a), spanish = l != null && manual(l) ? questionIn(q, l) : null;
    if (spanish != null) cargo.add("translatedQuestion", spanish);
    if (l != null && !manual(l) && templates(l, q.skill) != null)
      cargo.add("translations", Server.GSON.toJsonTree(o(l.get("language").getAsString(), o("prompt", translate(q, "prompt", l), "explanation", translate(q, "explanation", l)))));
    return cargo;
  }
  /** The review of a missed question with its translation: Spanish under the translated… names PracticeFeedback reads, or the machine translation's parts. */
  private Map<String, Object> translatedReview(Map<String, Object> fb, Acct a, Q q, String guess) {
    JsonObject l = chosenLanguage(a), spanish = l != null && manual(l) ? questionIn(q, l) : null;
    if (spanish != null) fb.putAll(o("translatedExampleQuestion", spanish, "translatedDisabledQuestion", spanish, "translatedStudentGuess", guess,
        "translatedAnswer", q.answer, "translatedExplanation", translate(q, "explanation", l)));
    else fb.put("translations", translated(new JsonObject(), a, q).get("translations"));
    return fb;
  }
  /** The level-up arena's language, named as the app compares it: Spanish when asked for and the user's Spanish support has the subject's questions. */
  private Map<String, Object> levelUpLanguage(Map<String, Object> state, Acct a, Subj s, String asked) {
    boolean toggle = spanishOn(a) && db.skillsOf(s.name()).stream().anyMatch(k -> templates(spanish(), k) != null);
    state.put("isSpanishToggleAvailable", toggle);
    state.put("language", toggle && "SPANISH".equals(asked) ? "SPANISH" : "ENGLISH");
    return state;
  }
  /** Each skill of a tree says whether its questions come in Spanish, and in the user's machine translation language. */
  @SuppressWarnings("unchecked")
  private Map<String, Object> translationFlags(Map<String, Object> tree, Acct a) {
    JsonObject l = chosenLanguage(a);
    for (Object g : (List<Object>) tree.get("grades"))
      for (Object c : (List<Object>) ((Map<String, Object>) g).get("categories"))
        for (Object o : (List<Object>) ((Map<String, Object>) c).get("skills")) {
          Map<String, Object> m = (Map<String, Object>) o;
          Skill k = db.skills.get((Long) m.get("skillId"));
          m.put("isSpanishTranslationAvailable", templates(spanish(), k) != null);
          m.put("isMachineTranslationAvailable", l != null && !manual(l) && templates(l, k) != null);
        }
    return tree;
  }
  private void translationEndpoints() {
    // Spanish language support: Spanish becomes the chosen translation language, or translation goes off
    on("POST", "api/v1/userPracticeSettings/enableMathInSpanish", false, r -> {
      Map<String, Object> settings = db.state(r.user).settings;
      if (r.qb("enableMathInSpanish")) settings.put("translationLanguage", spanish().get("languageDbInt").getAsInt());
      else if (spanishOn(r.user)) settings.put("translationLanguage", 0);
      return OK;
    });
  }

  // ================= skill tree, scores, plans, recommendations, search =================
  private Map<String, Object> skillJson(Skill k) {
    return o("skillId", k.id, "skillNumber", k.code, "skillName", k.name, "order", k.order, "minimumAndroidBuildNumber", 1,
        "permacode", "SK" + k.id, "screenShotUrlPath", "assets/android/screenshots/skill-" + k.id + ".png", "screenShotWidth", 640,
        "screenShotHeight", 400, "edition", 0, "hasVideo", k.j.has("video"), "scoringType", scoringType(k));
  }
  private Map<String, Object> gradeJson(Grade g, boolean spo) {
    Map<String, Object> names = o("name", g.name, "shortName", g.shortName, "shortNavTitle", g.shortName, "abbrNavTitle", g.shortName, "letterName", g.letter);
    List<Object> cats = new ArrayList<>();
    for (Cat c : g.cats) {
      int color = 0xff000000 | Integer.parseInt(g.color.substring(1), 16);
      cats.add(o("nodeId", c.id, "categoryLetter", c.letter, "name", c.name, "color", color, "order", c.order,
          "skills", c.skills.stream().map(this::skillJson).collect(Collectors.toList())));
    }
    Map<String, Object> m = o("gradeId", g.id, "gradeColor", g.color, "gameboardDisabled", false, "order", g.grade, "gradeNames", names,
        "levelNames", names, "subject", g.subj.name(), "categories", spo ? List.of() : cats, "units", List.of(), "supercategories", List.of());
    if (spo) m.put("spoSkills", List.of());
    return m;
  }
  /** A tree the app keeps and versions by a hash header: 304 (its stored copy stands) when it sends the current hash. */
  private static Reply hashed(Req r, String header, Object body) {
    String h = Integer.toHexString(Server.GSON.toJson(body).hashCode());
    return h.equals(r.headers.get(header)) ? new Reply(304, null) : new Reply(200, body).header(header, h);
  }
  private Map<String, Object> scoreJson(Skill k, Score sc) { return o("skillId", k.id, "score", sc.score, "attempt", sc.attempts, "timestampForScore", sc.ts); }
  private Score score(State st, Skill k) { synchronized (st) { return st.scores.get(k.id); } }

  private void navEndpoints() {
    on("GET", "api/v1/nav/([^/]+)/grades/([^/]+)", false, r -> {
      // a subject the data set doesn't carry (science, social studies, Spanish) has a tree without grades
      Subj s = db.subject(r.p(1));
      Map<String, Object> tree = o("grades", s == null ? List.of() : s.grades().stream().map(g -> gradeJson(g, false)).collect(Collectors.toList()),
          "gradesName", "Grades", "levelsName", "Levels", "hasSupercategories", false, "hasUnits", false,
          "subject", s == null ? r.p(1).toUpperCase().replace('-', '_') : s.name());
      return hashed(r, "GRADE-TREE-HASH", translationFlags(tree, r.user));
    });
    // SPO (single-page) skills: the data set has none, so each asked subject maps to its grades without skills
    on("GET", "api/v1/nav/spoSkills/([^/]+)", false, r -> {
      Map<String, Object> bySubject = new LinkedHashMap<>();
      for (String name : r.qs("subjects")) {
        Subj s = db.subject(name);
        if (s != null) bySubject.put(s.name(), List.of());
      }
      Map<String, Object> d = o("edition", r.p(1), "spoSkillGradesBySubject", bySubject);
      return hashed(r, "SPO-SKILLS-HASH", d);
    });
    on("GET", "api/v1/nav/([^/]+)/skillscores/([^/]+)", false, r -> {
      State st = db.state(r.user);
      List<Object> l = new ArrayList<>();
      for (Skill k : db.skillsOf(db.subject(r.p(1)) == null ? "" : db.subject(r.p(1)).name())) {
        Score sc = score(st, k);
        if (sc != null) l.add(scoreJson(k, sc));
      }
      return l;
    });
    on("GET", "api/v1/nav/suggestedskills", false, r -> {
      List<Object> sug = new ArrayList<>();
      for (Acct t : teachersOf(r.user))
        for (long id : t.ids("suggests"))
          sug.add(o("suggestedSkillId", id, "teachers", List.of(o("userId", t.id, "name", t.display())), "seen", score(db.state(r.user), db.skills.get(id)) != null,
              "assignedDate", LocalDate.now().minusDays(3).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()));
      return o("suggestedSkills", sug, "assignedQuizModels", assignedQuizzes(r.user), "showRealTimeDiagnosticView", asksDiagnostic(r.user), "suggestedAssessments", suggestedAssessments(r.user));
    });
    on("POST", "api/v1/skillPlans", false, r -> {
      List<Object> plans = new ArrayList<>();
      for (String name : subjectsAsked(r)) {
        Subj s = db.subject(name);
        List<Object> sections = new ArrayList<>();
        // a grade is a level-1 section; its categories are level-2 sections holding the skills (the app draws skills
        // under level 2 or deeper)
        for (Grade g : s.grades())
          sections.add(o("primaryText", g.name, "level", 1, "childSkillPlanSectionNodes", g.cats.stream().map(c -> o("primaryText", c.name, "level", 2,
              "childSkillNodes", c.skills.stream().map(k -> o("skillNumber", k.code, "skillId", k.id, "subject", s == db.subjects.get(0) ? 0 : 1,
                  "displayName", k.name, "skillVideosHighlighted", false)).collect(Collectors.toList()))).collect(Collectors.toList())));
        plans.add(o("skillPlanId", 900 + db.subjects.indexOf(s), "childSkillPlanSectionNodes", sections, "programAndPlanName", s.title() + " step by step",
            "subject", db.subjects.indexOf(s), "programName", s.title() + " step by step", "gradeText", s.grades().get(0).shortName + "\u2013" + s.grades().get(s.grades().size() - 1).shortName,
            "imageFilePathUrl", "assets/android/plans/" + s.shortName() + ".png"));
      }
      return plans;
    });
    on("POST", "api/v1/recommendations", false, r -> recommend(r, null));
    on("POST", "api/v1/recommendations/gradeEntry", false, r -> recommend(r, r.ql("grade", 0)));
    on("POST", "api/v1/search/recent", false, r -> {
      State st = db.state(r.user);
      List<Map.Entry<Long, Score>> l;
      synchronized (st) { l = new ArrayList<>(st.scores.entrySet()); }
      l.sort((a, b) -> Long.compare(b.getValue().ts, a.getValue().ts));
      return o("recentSkills", l.stream().limit(10).map(e -> {
        Skill k = db.skills.get(e.getKey());
        return o("skillId", k.id, "formattedName", k.name, "grade", k.grade().shortName, "skillNumber", k.code, "score", e.getValue().score,
            "lastPracticedDate", LocalDate.ofInstant(Instant.ofEpochMilli(e.getValue().ts), ZoneOffset.UTC).toString());
      }).collect(Collectors.toList()));
    });
    // body: SkillSearchSettings; q: the typed text
    on("POST", "api/v1/search", false, r -> {
      String q = r.q("q", "").trim().toLowerCase();
      JsonObject settings = r.json();
      JsonObject subs = settings.has("searchableSubjects") && settings.get("searchableSubjects").isJsonObject() ? settings.getAsJsonObject("searchableSubjects") : null;
      List<Object> hits = new ArrayList<>();
      String[] words = q.split("\\s+");
      for (Skill k : db.skills.values()) {
        if (q.length() < 2 || (subs != null && !subs.has(k.subj().name()))) continue;
        boolean codeMatch = (k.grade().shortName + "-" + k.code).equalsIgnoreCase(q) || k.code.equalsIgnoreCase(q);
        String name = k.name;
        boolean all = true;
        for (String w : words) {
          int i = name.toLowerCase().indexOf(w);
          if (i < 0) { all = false; break; }
          name = name.substring(0, i) + "<span class='skill-search-token-match'>" + name.substring(i, i + w.length()) + "</span>" + name.substring(i + w.length());
        }
        if (all || codeMatch)
          hits.add(o("formattedName", name, "skillNumber", k.code, "grade", k.grade().shortName, "tag", k.grade().name, "skillid", k.id,
              "subject", k.subj().title(), "subjectNumber", db.subjects.indexOf(k.subj()), "edition", 0, "permacodeMatch", false, "skillCodeMatch", codeMatch));
      }
      return o("skills", hits);
    });
  }

  private List<String> subjectsAsked(Req r) {
    List<String> l = new ArrayList<>();
    for (String s : r.qs("subjects")) if (db.subject(s) != null && r.user.subjects().contains(db.subject(s).name())) l.add(db.subject(s).name());
    return l.isEmpty() ? r.user.subjects() : l;
  }
  private List<Acct> teachersOf(Acct a) {
    return db.accounts.values().stream().filter(t -> t.type() == 0 && t.ids("students").contains(a.id)).collect(Collectors.toList());
  }
  private int userGrade(Acct a) { return a.j.has("grade") ? a.j.get("grade").getAsInt() : 1; }

  /** Recommendations from what was practised: go for 100, keep practising, get help, move on, try something new. */
  private List<Object> recommend(Req r, Long gradeEntry) {
    Set<Long> seen = r.qs("alreadyRecommended").stream().map(Long::parseLong).collect(Collectors.toSet());
    State st = db.state(r.user);
    List<Object> out = new ArrayList<>();
    for (String subject : subjectsAsked(r)) {
      List<Skill> all = db.skillsOf(subject);
      for (Skill k : all) {
        if (seen.contains(k.id) || out.size() >= 8) continue;
        Score sc = score(st, k);
        String type = null, why = null, origin = k.code;
        Score from = sc;
        if (gradeEntry != null) {
          if (sc == null && k.grade().grade == gradeEntry) { type = "TRY_SOMETHING_NEW"; why = "A skill of " + k.grade().name.toLowerCase(); }
        } else if (sc != null && sc.score >= 80 && sc.score < 100) { type = "GO_FOR_100"; why = "Your SmartScore is " + sc.score; }
        else if (sc != null && sc.score < 80 && sc.answered >= 4 && sc.correct * 2 < sc.answered) { type = "GET_HELP"; why = sc.correct + " of " + sc.answered + " correct so far"; }
        else if (sc != null && sc.score < 80) { type = "KEEP_PRACTICING"; why = "Your SmartScore is " + sc.score; }
        else if (sc == null) {
          int i = k.cat.skills.indexOf(k);
          Score prev = i > 0 ? score(st, k.cat.skills.get(i - 1)) : null;
          if (prev != null && prev.score >= 80) { type = "MOVE_ON"; origin = k.cat.skills.get(i - 1).code; from = prev; why = "Next after " + origin; }
          else if (i == 0 && k.grade().grade == userGrade(r.user)) { type = "TRY_SOMETHING_NEW"; why = k.cat.name; }
        }
        if (type != null)
          out.add(o("type", type, "name", k.name, "grade", k.grade().shortName, "skillId", k.id, "code", k.code, "originCode", origin,
              "originTimestamp", from == null ? null : from.ts, "displayedType", why, "strandName", k.cat.name));
      }
    }
    return out;
  }

  // ================= practice =================
  private Practice practice(Req r) {
    Practice p = db.practices.get(r.q("pesId", ""));
    if (p == null || p.userId != r.user.id) throw fail("NO_SUCH_SESSION", "No such practice session.");
    return p;
  }
  private Map<String, Object> stats(Acct a, Practice p, Score sc, boolean lastCorrect) {
    State st = db.state(a);
    int pts = 0, n = 0;
    for (Cat c : p.skill.grade().cats) for (Skill k : c.skills) { Score s = score(st, k); pts += s == null ? 0 : s.score; n++; }
    return o("problemsAttempted", p.asked, "score", sc == null ? 0 : sc.score, "highScore", sc == null ? 0 : sc.high, "totalPtsForGrade", pts,
        "totalPossiblePtsForGrade", 100 * n, "updateTotalPtsWhenScoreChanges", true, "lastCorrect", lastCorrect,
        "prizesToReveal", squares(a, p.skill.grade()).stream().anyMatch(q -> (int) q.get("squareState") == 2));
  }
  private Map<String, Object> review(Q q, String guess, boolean ok) {
    return o("question", Store.cargo(q).get("question"), "disabledQuestion", Store.cargo(q).get("question"), "studentGuess", guess,
        "answer", q.answer, "explanation", q.explanation, "responseStatus", ok ? "CORRECT" : "INCORRECT");
  }

  private void practiceEndpoints() {
    on("GET", "api/v1/practice/start/(\\d+)", false, r -> {
      Skill k = db.skills.get(Long.parseLong(r.p(1)));
      if (k == null) throw fail("NO_SUCH_SKILL", "No such skill.");
      Practice p = new Practice();
      p.pesId = "pes-" + db.token().substring(0, 12); p.userId = r.user.id; p.skill = k; p.start = System.currentTimeMillis();
      Score sc = score(db.state(r.user), k);
      p.startScore = sc == null ? 0 : sc.score;
      db.practices.put(p.pesId, p);
      boolean allowed = r.user.subjects().contains(k.subj().name());
      Map<String, Object> stage = stageBegin(r.user, k);
      return with(stage, o("pesId", p.pesId, "currentQuestionKey", null, "initialMillis", sc == null ? 0 : sc.ms, "maxMillisPerQuestion", 0,
          "numberOfMedals", db.state(r.user).scores.values().stream().filter(s -> s.score == 100).count(), "practiceStats", stats(r.user, p, sc, false),
          "subject", k.subj().name(), "audioEnabled", setting(db.state(r.user), "enableSound", false), "practiceAllowed", allowed,
          "practiceLimitReached", false, "removedStudent", false));
    });
    // a new question, or the same one again while it is still unanswered
    on("POST", "api/v1/practice/pose", false, r -> {
      Practice p = practice(r);
      synchronized (p) {
        if (p.current == null || p.answered || !p.current.key.equals(r.q("questionKey", p.current.key))) {
          p.current = db.pose(p.skill); p.answered = false; p.asked++;
        }
        p.ms = System.currentTimeMillis();
        return translated(Store.cargo(p.current), r.user, p.current);
      }
    });
    // body: the page's guess {"answer", "guessedStatus", "questionKey"}
    on("POST", "api/v1/practice/tally", false, r -> {
      Practice p = practice(r);
      JsonObject g = r.json();
      synchronized (p) {
        Q q = p.current;
        if (q == null || p.answered || !q.key.equals(Objects.requireNonNullElse(str(g, "questionKey"), q.key)))
          return o("error", "SmartScore", "body", "This question was already answered. Your SmartScore did not change.");
        String guess = Store.guessOf(g);
        boolean ok = Store.check(q, guess);
        long ms = Math.min(300_000, System.currentTimeMillis() - p.ms);
        Score sc = db.record(r.user, p.skill, ok, ms);
        Map<String, Object> stage = stageAnswer(r.user, p.skill, sc, ok);
        p.answered = true; p.correct += ok ? 1 : 0; p.wrongInRow = ok ? 0 : p.wrongInRow + 1;
        State st = db.state(r.user);
        // every correct answer gets an accolade: the app moves on to the next question when its accolade is shown
        String accolade = !ok ? null : st.streak > 0 && st.streak % 5 == 0 ? st.streak + " in a row!" : sc.score == 100 ? "You mastered this skill!" : "Correct!";
        Map<String, Object> fb = o("correct", ok, "accolades", accolade, "questionKey", q.key, "practiceStats", stats(r.user, p, sc, ok),
            "correctAnswerExplanation", ok ? null : review(q, guess, false));
        if (!ok) translatedReview(fb, r.user, q, guess).putAll(review(q, guess, false));
        if (stage != null) fb.putAll(stage);
        return fb;
      }
    });
    // moving on from a reviewed (missed) question
    on("POST", "api/v1/practice/cease", false, r -> {
      Practice p = practice(r);
      synchronized (p) {
        if (p.current != null && !p.answered && p.current.key.equals(r.q("questionKey", p.current.key))) {
          db.record(r.user, p.skill, false, Math.min(300_000, System.currentTimeMillis() - p.ms)); // skipped counts as missed
          p.answered = true;
        }
        return o("body", "Score " + score(db.state(r.user), p.skill).score, "error", null);
      }
    });
    on("GET", "api/v1/practice/summary", false, r -> {
      Practice p = practice(r);
      Score sc = score(db.state(r.user), p.skill);
      boolean prize = (boolean) stats(r.user, p, sc, false).get("prizesToReveal");
      return o("prizeText", prize ? "You won a prize! Reveal it on your awards board." : null, "practiceStats", stats(r.user, p, sc, false),
          "masteryMessage", sc != null && sc.score == 100 ? "You mastered " + p.skill.name + "!" : "SmartScore " + p.startScore + " \u2192 " + (sc == null ? 0 : sc.score),
          "problemsCorrect", p.correct, "timeSpentMS", System.currentTimeMillis() - p.start);
    });
    // in-skill recommendations: easier skills after misses, the next skills when the score is high
    on("GET", "api/v1/practice/recommend", false, r -> {
      Practice p = practice(r);
      Score sc = score(db.state(r.user), p.skill);
      List<Skill> same = p.skill.cat.skills;
      int i = same.indexOf(p.skill);
      boolean struggling = p.wrongInRow >= 2;
      List<Long> ids = new ArrayList<>();
      if (struggling) for (int j = i - 1; j >= 0; j--) ids.add(same.get(j).id);
      else for (int j = i + 1; j < same.size(); j++) ids.add(same.get(j).id);
      if (ids.isEmpty()) for (Cat c : p.skill.grade().cats) if (c != p.skill.cat) ids.add(c.skills.get(0).id);
      return o("skillIds", ids, "encouragementText", struggling ? "Stuck? Try an easier skill first." : sc != null && sc.score >= 90 ? "Almost there! What's next:" : "Keep going! Related skills:",
          "actionText", struggling ? "Practice an easier skill" : "See related skills");
    });
    // a worked example of the session's skill
    on("POST", "api/v1/practice/sample", false, r -> {
      Q q = db.pose(practice(r).skill);
      JsonObject es = spanishOn(r.user) ? questionIn(q, spanish()) : null;
      return o("instanceOf", "SampleFeedbackResponse", "disabledQuestion", Store.cargo(q).get("question"), "answer", q.answer,
          "explanation", q.explanation, "remember", "Check your answer before you submit it.",
          "translatedDisabledQuestion", es, "translatedExplanation", es == null ? null : translate(q, "explanation", spanish()));
    });
    on("GET", "api/v1/practice/videoInfo", false, r -> {
      Skill k = db.skills.get(r.ql("skillId", -1));
      if (k == null) throw fail("NO_SUCH_SKILL", "No such skill.");
      return o("videoURL", k.j.has("video") ? base + k.j.get("video").getAsString() : "", "ixlWebURL", www + "skill/" + k.id, "relatedVideosURL", "");
    });
    on("POST", "api/v1/practice/videoOpen", false, r -> o("opened", practice(r).pesId));
    on("POST", "api/v1/practice/videoClose", false, r -> {
      Practice p = practice(r);
      synchronized (db.state(r.user)) { db.state(r.user).ms += r.ql("timeSpent", 0); }
      return o("closed", p.pesId, "timeSpent", r.ql("timeSpent", 0));
    });
    on("GET", "api/v1/practice/audioComponent", true, r -> o("questionKey", "audio-test", "question",
        o("prompt", r.q("message", "Can you hear this?"), "inputType", "choice", "choices", List.of("Yes", "No"), "audioText", r.q("message", ""))));
  }

  // ================= the debug playground's question generator (actions/qg) =================
  /** A generator session (pgsId): a skill's questions by index, from its resource entity's numbers (the same entity key, the same questions). */
  private static final class Generator { Skill skill; String entity; Random random; final List<Q> questions = new ArrayList<>(); }
  private final Map<String, Generator> generators = new HashMap<>();
  private static final List<String> SCORING = List.of("smart%20score", "percents", "streaks", "tokens");

  private Generator generator(Req r) {
    synchronized (generators) {
      Generator g = generators.get(r.q("pgsId", ""));
      if (g == null) throw fail(404, "No such generator session.");
      return g;
    }
  }

  private void playgroundEndpoints() {
    on("GET", "actions/qg/practice/iPad(Traditional|Percents|Streaks|Tokens)Spawn", false, r -> {
      Generator g = generator(r);
      List<JsonObject> l = new ArrayList<>();
      synchronized (g) {
        for (long n = r.ql("numQuestions", 1); n > 0; n--) {
          Q q = db.pose(g.skill, g.random);
          JsonObject c = Store.cargo(q);
          c.getAsJsonObject("question").add("content", new JsonObject()); // the question's content: no multipartInfo, one part
          c.addProperty("questionIndex", g.questions.size());
          c.add("disabledQuestion", c.get("question"));
          c.add("meta", Server.GSON.toJsonTree(o("resourceEntities", List.of(o("resourceKey", "SK" + g.skill.id, "resourceEntityKey", g.entity,
              "skill", g.skill.code + " " + g.skill.name, "questionKey", q.key)))));
          g.questions.add(q); l.add(c);
        }
      }
      return l;
    });
    // body: the page's guess; the question's part is its only one
    on("POST", "actions/qg/practice/iPad(Traditional|Percents|Streaks|Tokens)Reckon", false, r -> {
      Generator g = generator(r);
      long i = r.ql("questionIndex", -1);
      Q q;
      synchronized (g) { q = i >= 0 && i < g.questions.size() ? g.questions.get((int) i) : null; }
      if (q == null) throw fail(404, "No such question in this session.");
      String guess = Store.guessOf(r.json());
      boolean ok = Store.check(q, guess);
      return o("correct", ok, "studentGuess", guess, "closerLook", ok ? null : o("answer", q.answer, "explanation", q.explanation), "asaDataMap", o());
    });
    // a saved playground URL: each skill's id names its generator's URL, in the generator's old form (the app moves it to qg2)
    on("POST", "actions/qg/practice/loadUrl", false, r -> {
      Skill k = db.skills.get(r.ql("playgroundUrlId", -1));
      if (k == null) throw fail(404, "No playground URL has that id.");
      return o("playgroundUrl", base + "actions/qg/iPadPractice?resourceKey=SK" + k.id + "&resourceEntityKey=&scoringType=" + SCORING.get(scoringType(k) - 1));
    });
    // a generator's setup, at the paths its URLs name: the skill its resource key (the skill's permacode) names
    on("GET", "actions/qg2?/iPadPractice(Streaks)?", false, r -> {
      Skill k = db.skills.values().stream().filter(x -> ("SK" + x.id).equals(r.q("resourceKey"))).findFirst()
          .orElseThrow(() -> fail(404, "No generator has the resource " + r.q("resourceKey") + "."));
      Generator g = new Generator();
      g.skill = k; g.entity = r.q("resourceEntityKey", "");
      g.random = g.entity.isEmpty() ? new Random() : new Random(g.entity.hashCode());
      String id = "pgs-" + db.token().substring(0, 12);
      synchronized (generators) { generators.put(id, g); }
      return o("pgsId", id, "generatorId", k.kind + ": " + k.name);
    });
  }

  // ================= stage skills (scoringType 2 percent, 3 streak, 4 token stages) =================
  /** A student's place in a stage skill: the stage (1-based), its answers, its tokens' progress; kept across sessions. */
  private static final class Stage { int number = 1; boolean mastered; String token; final List<Boolean> answers = new ArrayList<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>(); }
  private final Map<String, Stage> stages = new HashMap<>();

  private static Map<String, Object> with(Map<String, Object> extra, Map<String, Object> m) { if (extra != null) m.putAll(extra); return m; }
  private int scoringType(Skill k) { return k.j.has("scoringType") ? k.j.get("scoringType").getAsInt() : 1; }
  private int spec(Skill k, String name) { return k.j.getAsJsonObject("stages").get(name).getAsInt(); }
  private List<String> stageTokens(Skill k, int number) {
    List<String> l = new ArrayList<>();
    k.j.getAsJsonObject("stages").getAsJsonArray("tokens").get(number - 1).getAsJsonArray().forEach(e -> l.add(e.getAsString()));
    return l;
  }
  /** The stage as the app reads it (practice.model.StageProgress) in the given state. */
  private Map<String, Object> stageJson(Skill k, Stage s, String state) {
    int type = scoringType(k);
    List<Boolean> questions = new ArrayList<>(s.answers);
    if (type == 3) { // a streak stage shows the run since the last miss, or the miss itself
      int run = 0;
      for (int i = questions.size() - 1; i >= 0 && questions.get(i); i--) run++;
      questions = run == 0 && !questions.isEmpty() ? List.of(false) : questions.subList(questions.size() - run, questions.size());
    }
    Map<String, Object> m = o("stageNumber", s.number, "numStages", spec(k, "count"), "state", state, "questions", questions,
        "stageLength", spec(k, "length"), "bonusRound", false, "highStakes", state.equals("HIGH_STAKES"));
    if (type == 2) m.put("stageNeeded", spec(k, "needed"));
    if (type == 3) m.put("stageStreakLength", spec(k, "streak"));
    if (type == 4) { m.put("tokens", stageTokens(k, s.number)); m.put("tokenStates", new LinkedHashMap<>(s.tokens)); m.put("numNeeded", spec(k, "needed")); m.put("token", s.token); }
    return m;
  }
  private void beginStage(Skill k, Stage s) {
    s.answers.clear(); s.token = null; s.tokens.clear();
    if (scoringType(k) == 4) for (String t : stageTokens(k, s.number)) s.tokens.put(t, 0);
  }
  /** Opening a stage skill: the stage the student is on begins (again); a mastered skill begins its stages anew. */
  private Map<String, Object> stageBegin(Acct a, Skill k) {
    if (scoringType(k) == 1) return null;
    synchronized (stages) {
      Stage s = stages.computeIfAbsent(a.id + "/" + k.id, x -> new Stage());
      if (s.mastered) { s.mastered = false; s.number = 1; }
      beginStage(k, s);
      Score sc = db.state(a).scores.get(k.id);
      if (sc != null) sc.score = 100 * (s.number - 1) / spec(k, "count");
      return o("prevStageStats", null, "nextStageStats", stageJson(k, s, "BEGIN_STAGE"));
    }
  }
  /**
   * An answer of a stage skill: the stage goes on, is passed (the next begins, or mastery after the last) or failed (it
   * begins again). Percent: right `needed` of `length`, the last one high stakes when it decides; streak: `streak` right
   * in a row within `length`; tokens: each of the stage's tokens earned `needed` times within `length`. The SmartScore is
   * the share of stages passed.
   */
  private Map<String, Object> stageAnswer(Acct a, Skill k, Score sc, boolean ok) {
    if (scoringType(k) == 1) return null;
    synchronized (stages) {
      Stage s = stages.computeIfAbsent(a.id + "/" + k.id, x -> new Stage());
      int type = scoringType(k), length = spec(k, "length"), count = spec(k, "count");
      boolean highStakes = type == 2 && s.answers.size() == length - 1 && s.answers.stream().filter(b -> b).count() == spec(k, "needed") - 1;
      s.answers.add(ok);
      if (type == 4) {
        s.token = s.tokens.entrySet().stream().min(Map.Entry.comparingByValue()).get().getKey();
        s.tokens.put(s.token, Math.max(0, s.tokens.get(s.token) + (ok ? 1 : -1)));
      }
      long right = s.answers.stream().filter(b -> b).count();
      boolean passed = switch (type) {
        case 2 -> s.answers.size() == length && right >= spec(k, "needed");
        case 3 -> ((List<?>) stageJson(k, s, "").get("questions")).stream().filter(Boolean.TRUE::equals).count() >= spec(k, "streak");
        default -> s.tokens.values().stream().allMatch(v -> v >= spec(k, "needed"));
      };
      String state = passed ? "PASS_STAGE" : s.answers.size() < length ? "CONTINUE_STAGE" : highStakes ? "FAIL_HIGH_STAKES" : "FAIL_STAGE";
      Map<String, Object> prev = stageJson(k, s, state), next = null;
      if (passed && s.number == count) { s.mastered = true; next = stageJson(k, s, "MASTERY_SUMMARY"); }
      else if (!state.equals("CONTINUE_STAGE")) { if (passed) s.number++; beginStage(k, s); next = stageJson(k, s, "BEGIN_STAGE"); }
      else if (type == 2 && s.answers.size() == length - 1 && right == spec(k, "needed") - 1) next = stageJson(k, s, "HIGH_STAKES");
      synchronized (db.state(a)) { sc.score = s.mastered ? 100 : 100 * (s.number - 1) / count; sc.high = Math.max(sc.high, sc.score); }
      return o("prevStageStats", prev, "nextStageStats", next);
    }
  }

  // ================= diagnostic and benchmark =================
  private List<String> strands(String subject) {
    return db.skillsOf(subject).stream().map(k -> k.cat.strand).distinct().collect(Collectors.toList());
  }
  /** A strand's level: from diagnostic answers, raised by skills practised to 70 or more. */
  private Integer strandScore(State st, String subject, String strand) {
    Integer lvl;
    synchronized (st) { lvl = st.strandLevel.get(strand); }
    for (Skill k : db.skillsOf(subject)) {
      Score sc = score(st, k);
      if (k.cat.strand.equals(strand) && sc != null && sc.score >= 70) lvl = Math.max(lvl == null ? 0 : lvl, k.grade().grade * 100 + (sc.score - 70) * 3);
    }
    return lvl;
  }
  private Map<String, Object> range(Integer s) { return s == null ? null : o("score", s, "min", Math.max(0, s - 25), "max", s + 25, "isDisplayable", true); }
  private List<Object> previewRecs(State st, String subject, String strand, Integer level) {
    List<Object> l = new ArrayList<>();
    for (Skill k : db.skillsOf(subject)) {
      Score sc = score(st, k);
      if (k.cat.strand.equals(strand) && (sc == null || sc.score < 80) && (level == null || k.grade().grade * 100 <= level + 100) && l.size() < 3)
        l.add(o("name", k.name, "code", k.grade().shortName + "-" + k.code, "skillId", k.id));
    }
    return l;
  }
  private Map<String, Object> studentStats(Acct a) {
    State st = db.state(a);
    List<String> benchmarks = new ArrayList<>();
    if (a.j.has("benchmarks")) a.j.getAsJsonArray("benchmarks").forEach(e -> benchmarks.add(e.getAsString()));
    List<Object> subjects = new ArrayList<>();
    for (String subject : a.subjects()) {
      List<Object> strandLevels = new ArrayList<>();
      int sum = 0, n = 0;
      for (String strand : strands(subject)) {
        Integer s = strandScore(st, subject, strand);
        if (s != null) { sum += s; n++; }
        List<Object> recs = previewRecs(st, subject, strand, s);
        String names = db.skillsOf(subject).stream().filter(k -> k.cat.strand.equals(strand)).map(k -> k.cat.name).distinct().collect(Collectors.joining(", "));
        strandLevels.add(o("minPossibleScore", 0, "maxPossibleScore", 1300, "scoreRange", range(s), "enumName", strand, "displayName", names,
            "recommendations", recs.size(), "isAboveMax", false, "isBelowMin", false, "previewRecs", recs));
      }
      Integer overall = n == 0 ? null : sum / n;
      subjects.add(withAssigned(a, subject, o("subject", db.subject(subject).shortName(), "overallLevels", List.of(o("minPossibleScore", 0, "maxPossibleScore", 1300,
          "scoreRange", range(overall), "levelTitle", overall == null ? "Not yet diagnosed" : "Level " + overall,
          "shortLevelTitle", overall == null ? "\u2013" : "" + overall, "levelId", "OVERALL")),
          "strandLevels", strandLevels, "isBenchmark", benchmarks.contains(subject))));
    }
    int left = Math.max(0, 10 - st.diagAnswered);
    return o("hasDiagnosed", st.diagAnswered > 0, "subjectsInfo", subjects,
        "callToAction", left > 0 ? "Answer " + left + " more questions in the diagnostic arena to see your levels." : "Keep your levels up to date in the diagnostic arena.",
        "isDiagnosticRestricted", false, "hasOpenScreener", openScreener(a), "hasBenchmarkAccess", !benchmarks.isEmpty(), "diagnosticWindowStart", null, "diagnosticWindowEnd", null);
  }
  private String modeSubject(State st) { return "DUAL".equals(st.subjectMode) ? (st.diagAnswered % 2 == 0 ? "MATH" : "LANGUAGE_ARTS") : st.subjectMode; }
  /** A question of a strand, from the skill whose grade is nearest the strand's level; drawn again while its payload is that of unlike. */
  private Q strandQuestion(State st, String subject, String strand, Q unlike) {
    Integer lvl = strandScore(st, subject, strand);
    Skill best = null;
    for (Skill k : db.skillsOf(subject))
      if (k.cat.strand.equals(strand) && (best == null || Math.abs(k.grade().grade * 100 - (lvl == null ? 150 : lvl)) < Math.abs(best.grade().grade * 100 - (lvl == null ? 150 : lvl)))) best = k;
    Q q = db.pose(best);
    for (int i = 0; i < 20 && unlike != null && Store.cargo(q).get("question").equals(Store.cargo(unlike).get("question")); i++) q = db.pose(best);
    return q;
  }
  private String nextStrand(State st, String subject) {
    String best = null;
    synchronized (st) {
      for (String s : strands(subject)) if (best == null || st.strandAnswered.getOrDefault(s, 0) < st.strandAnswered.getOrDefault(best, 0)) best = s;
    }
    return best;
  }
  private boolean grade(State st, Q q, String guessJson, boolean gaveUp) {
    String guess;
    try { guess = Store.guessOf(JsonParser.parseString(guessJson).getAsJsonObject()); } catch (Exception e) { guess = guessJson; }
    boolean ok = !gaveUp && Store.check(q, guess);
    String strand = q.skill.cat.strand;
    synchronized (st) {
      int lvl = st.strandLevel.getOrDefault(strand, q.skill.grade().grade * 100);
      st.strandLevel.put(strand, Math.max(0, Math.min(1300, lvl + (ok ? 40 : -40))));
      st.strandAnswered.merge(strand, 1, Integer::sum);
      st.diagAnswered++;
    }
    return ok;
  }
  private Map<String, Object> screenState(Acct a, String next) {
    State st = db.state(a);
    return o("nextAction", next, "subjectMode", st.subjectMode, "canDiagnose", a.student(), "isDiagnosticRestricted", false,
        "isSpanishToggleAvailable", false, "hasOpenScreener", openScreener(a), "language", "en");
  }
  private Map<String, Object> diagQuestion(State st, Q q) {
    return o("question", Store.cargo(q).get("question"), "disabled", false, "outdated", false, "stuck", false, "subjectMode", st.subjectMode,
        "completeSnapshotEarly", false, "questionsKey", q.key, "calculatorType", calculator(q), "isMyScriptEnabled", false);
  }

  private void diagnosticEndpoints() {
    on("POST", "api/v1/diagnostic/stats", false, r -> studentStats(r.user));
    on("POST", "api/v1/diagnostic/activeSnapshot", false, r -> o("hasActiveSnapshot", r.user.subjects().stream().anyMatch(s -> open(r.user, "SNAPSHOT", s) != null)));
    on("GET", "api/v1/diagnostic/switch-subject", false, r -> {
      String mode = r.q("subjectMode", "MATH").toUpperCase();
      if (!List.of("MATH", "LANGUAGE_ARTS", "DUAL").contains(mode)) throw fail(400, "Unknown subject mode.");
      db.state(r.user).subjectMode = mode;
      return OK;
    });
    on("GET", "api/v1/diagnostic/setupArena", false, r -> {
      State st = db.state(r.user);
      Subj s = db.subject(r.q("subject", ""));
      if (s != null) st.subjectMode = s.name();
      st.snapshotRun = s != null && open(r.user, "SNAPSHOT", s.name()) != null ? "SNAPSHOT:" + s.name() : null;
      if (st.lastStats == null) st.lastStats = Server.GSON.toJsonTree(studentStats(r.user)).getAsJsonObject();
      if (st.snapshotRun != null && !st.assessAnswered.containsKey(st.snapshotRun)) st.diagSinceHighlight = 0; // a new snapshot begins with its questions
      return screenState(r.user, st.diagSinceHighlight >= 5 ? "HIGHLIGHTING" : st.diagQuestion != null ? "POSING" : "OFFERING");
    });
    on("GET", "api/v1/diagnostic/offer", false, r -> {
      State st = db.state(r.user);
      if (st.snapshotRun != null && st.assessDone.containsKey(st.snapshotRun)) { st.snapshotRun = null; return o("stuck", false, "completeSnapshotEarly", true); }
      String subject = modeSubject(st);
      st.diagQuestion = strandQuestion(st, subject, nextStrand(st, subject), st.diagPosed);
      return o("questionsKey", st.diagQuestion.key, "stuck", false, "completeSnapshotEarly", false);
    });
    // two questions of different strands to choose from (LEFT = 0, RIGHT = 1)
    on("POST", "api/v1/diagnostic/option", false, r -> {
      State st = db.state(r.user);
      String subject = modeSubject(st);
      List<String> ss = strands(subject);
      int index = (int) r.ql("index", 0);
      String strand = ss.get(Math.floorMod(st.diagAnswered + index, ss.size()));
      Q q = strandQuestion(st, subject, strand, st.diagPosed); // the app loads a question only when it differs from the last
      st.diagChoices.put("" + index, q);
      Map<String, Object> m = diagQuestion(st, q);
      m.put("strandName", q.skill.cat.name);
      return m;
    });
    on("GET", "api/v1/diagnostic/pose", false, r -> {
      State st = db.state(r.user);
      Q q = r.q("index") != null ? st.diagChoices.get(r.q("index")) : db.questions.get(r.q("questionsKey", ""));
      if (q == null) q = st.diagQuestion;
      if (q == null) throw fail("NO_QUESTION", "No diagnostic question is waiting; ask for an offer first.");
      st.diagQuestion = st.diagPosed = q;
      return diagQuestion(st, q);
    });
    on("POST", "api/v1/diagnostic/grade", false, r -> {
      State st = db.state(r.user);
      Q q = db.questions.get(r.q("questionsKey", ""));
      if (q == null || q != st.diagQuestion) return o("next", "OFFERING", "outdated", true, "correct", false);
      boolean ok = grade(st, q, r.q("guesses", ""), r.qb("gaveUp"));
      assessedAnswer(r.user, st.snapshotRun);
      st.diagQuestion = null; st.diagChoices.clear(); st.diagSinceHighlight++;
      return o("next", st.diagSinceHighlight >= 5 ? "HIGHLIGHTING" : "OFFERING", "outdated", false, "correct", ok);
    });
    on("GET", "api/v1/diagnostic/stats-highlight", false, r -> statsHighlight(r.user));
    on("GET", "api/v1/benchmark/setup", false, r -> {
      State st = db.state(r.user);
      Subj s = db.subject(r.q("subject", "math"));
      if (s == null) throw fail("NO_SUCH_SUBJECT", "No such subject.");
      benchmarkRun(r.user, st, s.name());
      synchronized (st) { if (st.benchAnswered >= 10) { st.benchAnswered = 0; st.benchCorrect = 0; } st.subjectMode = s.name(); }
      return levelUpLanguage(screenState(r.user, "POSING"), r.user, s, r.q("language"));
    });
    on("GET", "api/v1/benchmark/pose", false, r -> {
      State st = db.state(r.user);
      Subj s = db.subject(r.q("subject", "math"));
      if (st.benchQuestion == null) st.benchQuestion = strandQuestion(st, s.name(), strands(s.name()).get(st.benchAnswered % strands(s.name()).size()), null);
      Q q = st.benchQuestion;
      return o("question", Store.cargo(q).get("question"), "translatedQuestion", spanishOn(r.user) ? questionIn(q, spanish()) : null, "completionCta", null, "stuck", false, "outdated", false,
          "timeRemaining", 120, "isMyScriptEnabled", false, "calculatorType", calculator(q), "questionsKey", q.key);
    });
    on("POST", "api/v1/benchmark/grade", false, r -> {
      State st = db.state(r.user);
      Q q = st.benchQuestion;
      if (q == null || !q.key.equals(r.q("questionsKey"))) return o("nextAction", "POSING", "isPaused", false, "correct", false, "outdated", true, "pitStopCta", false);
      String subject = q.skill.subj().name(), strand = q.skill.cat.strand;
      Set<Object> recsBefore = recIds(st, subject, strand);
      boolean ok = grade(st, q, r.q("guesses", ""), r.qb("timedOut"));
      synchronized (st) { st.benchQuestion = null; st.benchAnswered++; if (ok) st.benchCorrect++; }
      assessedAnswer(r.user, st.benchRun);
      boolean done = st.benchAnswered >= 10;
      return o("nextAction", done ? "HIGHLIGHTING" : "POSING", "isPaused", false, "correct", ok, "outdated", false, "pitStopCta", st.benchAnswered == 5,
          "completionCta", done ? "You finished the benchmark: " + st.benchCorrect + " of 10 correct." : null,
          "highlight", done || st.benchAnswered == 5 ? null : benchmarkHighlight(st, subject, strand, recsBefore));
    });
  }
  // ================= assigned assessments: a teacher's level-up benchmark, diagnostic snapshot, screener =================
  /** The student's assigned assessments: their teachers' "assessments" that name them. */
  private List<JsonObject> assigned(Acct a) {
    List<JsonObject> l = new ArrayList<>();
    for (Acct t : teachersOf(a)) if (t.j.has("assessments")) l.addAll(naming(t.j.getAsJsonArray("assessments"), a));
    return l;
  }
  private static String key(JsonObject as) { return as.get("type").getAsString() + ":" + as.get("subject").getAsString(); }
  private static LocalDate due(JsonObject as) { return LocalDate.now().plusDays(as.get("dueInDays").getAsInt()); }
  /** The assigned assessment of a type in a subject that is still to be done, or null. */
  private JsonObject open(Acct a, String type, String subject) {
    for (JsonObject as : assigned(a)) if (key(as).equals(type + ":" + subject) && !db.state(a).assessDone.containsKey(key(as))) return as;
    return null;
  }
  private boolean openScreener(Acct a) { return a.subjects().stream().anyMatch(s -> open(a, "SCREENER", s) != null); }
  private boolean asksDiagnostic(Acct a) { return teachersOf(a).stream().anyMatch(t -> t.ids("asksDiagnostic").contains(a.id)); }
  /** A subject's stats (accommodation.SubjectStatsInfo) with its assigned snapshotInfo, scheduledBenchmarkInfo and screenerInfo. */
  private Map<String, Object> withAssigned(Acct a, String subject, Map<String, Object> stats) {
    State st = db.state(a);
    for (JsonObject as : assigned(a)) {
      if (!as.get("subject").getAsString().equals(subject)) continue;
      String k = key(as), done = st.assessDone.get(k), due = due(as).toString();
      boolean started = st.assessAnswered.getOrDefault(k, 0) > 0;
      if (k.startsWith("SNAPSHOT")) stats.put("snapshotInfo", o("overallLevels", stats.get("overallLevels"), "strandLevels", stats.get("strandLevels"), "dueDate", due,
          "completionDate", done, "isOpen", done == null, "isActive", done == null, "hasStartedSnapshot", started));
      else if (k.startsWith("BENCHMARK")) {
        LocalDate start = LocalDate.now().minusDays(as.get("startedDaysAgo").getAsInt());
        stats.put("scheduledBenchmarkInfo", o("benchmarkId", as.get("id").getAsLong(), "startDate", o("year", start.getYear(), "day", start.getDayOfMonth(), "month", start.getMonthValue()),
            "dueDate", due, "completionDate", done, "completionTime", null, "isOpen", true, "isActive", done == null, "isInProgress", started && done == null,
            "accommodationType", "NO_ACCOMMODATION", "subject", subject, "requiresAudioTest", false, "scheduledBenchmarkType", as.get("benchmarkType").getAsString()));
      } else stats.put("screenerInfo", o("endDate", due, "screenerId", as.get("id").getAsInt(), "inProgress", false, "isActive", done == null, "completionDate", done,
          "completionTime", null, "requiresAudioTest", false, "supportsTranslation", false));
    }
    return stats;
  }
  /** The From your teacher tab's assessments (obveLin.model.SuggestedAssessment): those still to be done. */
  private List<Object> suggestedAssessments(Acct a) {
    List<Object> l = new ArrayList<>();
    for (JsonObject as : assigned(a))
      if (!db.state(a).assessDone.containsKey(key(as)))
        l.add(o("subject", as.get("subject").getAsString(), "type", as.get("type").getAsString(), "endDate", due(as).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli(),
            "assessmentType", as.has("screenerType") ? as.get("screenerType").getAsString() : null, "scheduledBenchmarkType", as.has("benchmarkType") ? as.get("benchmarkType").getAsString() : null));
    return l;
  }
  /** The level-up arena runs the subject's assigned benchmark while it is to be done, else the realtime one; a new run counts from its own answers. */
  private void benchmarkRun(Acct a, State st, String subject) {
    String run = open(a, "BENCHMARK", subject) == null ? null : "BENCHMARK:" + subject;
    synchronized (st) {
      if (!Objects.equals(run, st.benchRun)) { st.benchRun = run; st.benchQuestion = null; st.benchAnswered = run == null ? 0 : st.assessAnswered.getOrDefault(run, 0); st.benchCorrect = 0; }
    }
  }
  /** One more answer in the snapshot or benchmark an arena runs; it is completed today at its number of questions (a benchmark's 10). */
  private void assessedAnswer(Acct a, String run) {
    JsonObject as = run == null ? null : assigned(a).stream().filter(x -> key(x).equals(run)).findFirst().orElse(null);
    if (as == null) return;
    State st = db.state(a);
    synchronized (st) { if (st.assessAnswered.merge(run, 1, Integer::sum) >= (as.has("questions") ? as.get("questions").getAsInt() : 10)) st.assessDone.putIfAbsent(run, LocalDate.now().toString()); }
  }
  /** The calculator a question comes with: math from grade 6 on, scientific from grade 8. */
  private static String calculator(Q q) {
    int g = q.skill.grade().grade;
    return !q.skill.subj().name().equals("MATH") || g < 6 ? "NONE" : g < 8 ? "BASIC" : "SCIENTIFIC";
  }
  private Set<Object> recIds(State st, String subject, String strand) {
    Set<Object> ids = new HashSet<>();
    for (Object rec : previewRecs(st, subject, strand, strandScore(st, subject, strand))) ids.add(((Map<?, ?>) rec).get("skillId"));
    return ids;
  }
  /** After a level-up answer: its progress every third answer, and the answered strand's recommendations when its
   *  new level brings skills it did not recommend before. */
  private Map<String, Object> benchmarkHighlight(State st, String subject, String strand, Set<Object> recsBefore) {
    Set<Object> added = recIds(st, subject, strand);
    added.removeAll(recsBefore);
    int n = st.benchAnswered;
    Map<String, Object> progress = n % 3 != 0 ? null : o("prevProgress", (n - 3) / 10.0, "currProgress", n / 10.0,
        "highlightMessage", n == 9 ? "Almost at the finish line: one question to go!" : "You're " + n * 10 + "% of the way to your level!",
        "highlightAnimation", n == 9 ? "FINISH_LINE" : "RANDOM");
    String name = db.skillsOf(subject).stream().filter(k -> k.cat.strand.equals(strand)).map(k -> k.cat.name).distinct().collect(Collectors.joining(", "));
    Map<String, Object> recs = added.isEmpty() ? null : o("numRecs", added.size(), "strandIndex", strands(subject).indexOf(strand), "strand", name,
        "highlightMessage", "New recommendations in " + name);
    return progress == null && recs == null ? null : o("csemCTA", progress, "recCTA", recs);
  }
  private static JsonObject strandIn(JsonObject stats, String strand) {
    if (stats != null)
      for (JsonElement s : stats.getAsJsonArray("subjectsInfo"))
        for (JsonElement l : s.getAsJsonObject().getAsJsonArray("strandLevels"))
          if (l.getAsJsonObject().get("enumName").getAsString().equals(strand)) return l.getAsJsonObject();
    return null;
  }
  private static Integer scoreOf(JsonObject strandLevel) {
    JsonElement r = strandLevel == null ? null : strandLevel.get("scoreRange");
    return r == null || !r.isJsonObject() ? null : r.getAsJsonObject().get("score").getAsInt();
  }
  private static Set<String> recsOf(JsonObject strandLevel) {
    Set<String> ids = new HashSet<>();
    if (strandLevel != null) strandLevel.getAsJsonArray("previewRecs").forEach(e -> ids.add(e.getAsJsonObject().get("skillId").getAsString()));
    return ids;
  }
  /** The stats with the given subject's first: the app looks the highlighted strand up in the first subject. */
  private static JsonObject subjectFirst(JsonObject stats, String shortName) {
    if (stats == null) return null;
    JsonObject copy = stats.deepCopy();
    JsonArray sorted = new JsonArray();
    for (JsonElement s : stats.getAsJsonArray("subjectsInfo")) if (s.getAsJsonObject().get("subject").getAsString().equals(shortName)) sorted.add(s);
    for (JsonElement s : stats.getAsJsonArray("subjectsInfo")) if (!s.getAsJsonObject().get("subject").getAsString().equals(shortName)) sorted.add(s);
    copy.add("subjectsInfo", sorted);
    return copy;
  }
  /** The diagnostic highlight after a run of answers, of the strand that changed most since the last one: its level
   *  pinpointed (its first), new recommendations (skills it did not recommend before), or a new level (risen); else
   *  the levels are up to date. */
  private Map<String, Object> statsHighlight(Acct a) {
    State st = db.state(a);
    JsonObject now = Server.GSON.toJsonTree(studentStats(a)).getAsJsonObject(), old = st.lastStats;
    String type = "FULLY_UPDATED", best = "OVERALL", bestSubject = modeSubject(st);
    int bestRank = 0, recs = 0;
    for (String subject : a.subjects())
      for (String strand : strands(subject)) {
        JsonObject before = strandIn(old, strand), after = strandIn(now, strand);
        Integer was = scoreOf(before), is = scoreOf(after);
        if (is == null) continue;
        Set<String> added = recsOf(after);
        added.removeAll(recsOf(before));
        int rank = was == null ? 3_000_000 + is : !added.isEmpty() ? 2_000_000 + is - was : is > was ? 1_000_000 + is - was : 0;
        if (rank > bestRank) {
          bestRank = rank; best = strand; bestSubject = subject; recs = after.get("recommendations").getAsInt();
          type = was == null ? "PINPOINTED" : !added.isEmpty() ? "NEW_RECOMMENDATION" : "NEW_LEVEL";
        }
      }
    st.lastStats = now; st.diagSinceHighlight = 0;
    String shortName = db.subject(bestSubject).shortName();
    return o("old", subjectFirst(old, shortName), "new", subjectFirst(now, shortName), "next", "OFFERING", "highlightType", type,
        "highlightStrand", best, "recsCount", type.equals("NEW_RECOMMENDATION") ? recs : 0);
  }

  // ================= quizzes =================
  private List<JsonObject> quizzesOf(Acct a) { return naming(db.data.getAsJsonArray("quizzes"), a); }
  /** The items (quizzes, assessments) whose "students" name the student. */
  private static List<JsonObject> naming(JsonArray items, Acct a) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonElement e : items) if (e.getAsJsonObject().get("students").toString().matches(".*\\b" + a.id + "\\b.*")) l.add(e.getAsJsonObject());
    return l;
  }
  private JsonObject quiz(Acct a, long id) {
    for (JsonObject q : quizzesOf(a)) if (q.get("quizId").getAsLong() == id) return q;
    throw fail("QUIZ_DELETED", "This quiz is not assigned to you any more.");
  }
  private List<Object> assignedQuizzes(Acct a) {
    State st = db.state(a);
    List<Object> l = new ArrayList<>();
    for (JsonObject q : quizzesOf(a)) {
      long id = q.get("quizId").getAsLong();
      if (st.quizResults.containsKey(id)) continue;
      Acct t = db.accounts.get(q.get("teacherId").getAsLong());
      l.add(o("name", q.get("name").getAsString(), "quizId", id, "teacherName", t.display(), "teacherId", t.id, "assignedDate", q.get("assigned").getAsLong(),
          "status", st.quizGuesses.containsKey(id) ? "IN_PROGRESS" : "NOT_YET_STARTED", "subjectEnumName", q.get("subject").getAsString(),
          "score", null, "quizDisplayType", "TEACHER_QUIZ"));
    }
    return l;
  }
  /** The quiz's questions: one per listed skill, made the same way each time from the quiz id. */
  private List<Q> quizQuestions(JsonObject quiz) {
    long id = quiz.get("quizId").getAsLong();
    List<Q> l = new ArrayList<>();
    int n = 0;
    for (JsonElement e : quiz.getAsJsonArray("skills")) {
      Q q = db.pose(db.skills.get(e.getAsLong()), new Random(id * 1000 + n));
      db.questions.remove(q.key);
      q.key = "quiz-" + id + "-" + (++n);
      db.questions.put(q.key, q);
      l.add(q);
    }
    return l;
  }

  private void quizEndpoints() {
    on("GET", "api/v1/quizzes/homepage", false, r -> {
      State st = db.state(r.user);
      List<Object> done = new ArrayList<>();
      for (JsonObject q : quizzesOf(r.user)) {
        long[] res = st.quizResults.get(q.get("quizId").getAsLong());
        if (res != null)
          done.add(o("name", q.get("name").getAsString(), "quizId", q.get("quizId").getAsLong(), "teacherName", db.accounts.get(q.get("teacherId").getAsLong()).display(),
              "correctnessPhrase", res[0] + " of " + res[1] + " correct", "endOfQuizCorrectnessPhrase", "You got " + res[0] + " of " + res[1] + " correct.",
              "completedDate", res[2], "quizDisplayType", "TEACHER_QUIZ"));
      }
      return o("assignedQuizzes", assignedQuizzes(r.user), "completedQuizzes", done);
    });
    on("GET", "api/v1/quizzes/(\\d+)", false, r -> {
      JsonObject quiz = quiz(r.user, Long.parseLong(r.p(1)));
      long id = quiz.get("quizId").getAsLong();
      Map<Long, JsonObject> saved = db.state(r.user).quizGuesses.getOrDefault(id, Map.of());
      List<Object> qs = new ArrayList<>();
      int n = 0;
      for (Q q : quizQuestions(quiz)) {
        long qid = id * 100 + (++n);
        JsonObject s = saved.get(qid);
        qs.add(o("quizQuestionId", qid, "orderNumber", n, "skillInfo", o("skillName", q.skill.name, "level", q.skill.grade().grade, "myScriptEnabled", false, "skillId", q.skill.id),
            "skillName", q.skill.name, "level", q.skill.grade().grade, "savedQuestionResultModel", s == null ? null : savedQuestion(s),
            "posedQuestion", translated(Store.cargo(q), r.user, q).toString(), "translationsEnabled", spanishOn(r.user) && questionIn(q, spanish()) != null, "isBroken", false));
      }
      return o("quizId", id, "quizName", quiz.get("name").getAsString(), "quizQuestions", qs, "enableScratchpad", true, "quizDisplayType", "TEACHER_QUIZ");
    });
    // body: the page's guess plus quizId, quizQuestionId, guessWasComplete, recordedSecondsSpent
    on("POST", "api/v1/quizzes/save", false, r -> {
      JsonObject g = r.json();
      long id = g.get("quizId").getAsLong();
      quiz(r.user, id);
      State st = db.state(r.user);
      if (st.quizResults.containsKey(id)) throw fail("QUIZ_ALREADY_SUBMITTED", "This quiz was already submitted.");
      synchronized (st) { st.quizGuesses.computeIfAbsent(id, k -> new HashMap<>()).put(g.get("quizQuestionId").getAsLong(), g); }
      return savedQuestion(g);
    });
    on("POST", "api/v1/quizzes/submit", false, r -> {
      long id = r.ql("quizId", -1);
      JsonObject quiz = quiz(r.user, id);
      State st = db.state(r.user);
      if (st.quizResults.containsKey(id)) throw fail("QUIZ_ALREADY_SUBMITTED", "This quiz was already submitted.");
      List<Q> qs = quizQuestions(quiz);
      Map<Long, JsonObject> saved = st.quizGuesses.getOrDefault(id, Map.of());
      int right = 0;
      for (int i = 0; i < qs.size(); i++) {
        JsonObject g = saved.get(id * 100 + i + 1);
        if (g != null && Store.check(qs.get(i), Store.guessOf(g))) right++;
      }
      long now = System.currentTimeMillis();
      st.quizResults.put(id, new long[] {right, qs.size(), now});
      return o("result", o("earnedScore", right, "totalScore", qs.size(), "reportLink", www + "quizzes/" + id + "/report",
          "endOfQuizCorrectnessPhrase", "You got " + right + " of " + qs.size() + " correct."), "submissionDate", o("seconds", now / 1000, "nanos", 0));
    });
  }
  private Map<String, Object> savedQuestion(JsonObject g) {
    return o("guessWasComplete", g.has("guessWasComplete") && g.get("guessWasComplete").getAsBoolean(),
        "recordedSecondsSpent", g.has("recordedSecondsSpent") ? g.get("recordedSecondsSpent").getAsLong() : 0, "storedAnswer", g.toString());
  }

  // ================= awards =================
  private static final String[] PRIZES = {"Rocket", "Kite", "Robot", "Drum", "Star", "Yo-yo", "Puzzle", "Trophy", "Crown", "Balloon", "Medal", "Treasure chest"};

  /** The math board of a grade: 4 x 3 squares, each won by questions answered in the grade or by a skill's SmartScore. */
  private List<Map<String, Object>> squares(Acct a, Grade g) {
    State st = db.state(a);
    List<Skill> ks = g.cats.stream().flatMap(c -> c.skills.stream()).collect(Collectors.toList());
    int answered = ks.stream().map(k -> score(st, k)).filter(Objects::nonNull).mapToInt(s -> s.answered).sum();
    List<Map<String, Object>> l = new ArrayList<>();
    boolean unlockedOne = false;
    for (int i = 0; i < 12; i++) {
      int x = i / 4, y = i % 4; // as the app reads a square: xPos its row, yPos its column
      boolean mastery = i % 4 == 3;
      Skill k = ks.get((i / 4) % ks.size());
      Score sc = score(st, k);
      boolean won = mastery ? sc != null && sc.score >= 80 : answered >= 5 * (i + 1);
      boolean revealed;
      synchronized (st) { revealed = st.revealed.contains("m" + g.id + ":" + x + "," + y); }
      int state = revealed ? 3 : won ? 2 : unlockedOne ? 0 : 1;
      if (state == 1) unlockedOne = true;
      String icon = "assets/android/awards/prize-" + i + ".png";
      l.add(o("xPos", x, "yPos", y, "squareState", state, "isBonus", i == 11,
          "awardsPrize", o("name", PRIZES[i], "iconPath", icon, "retinaIconPath", icon, "smallIconPath", icon, "smallRetinaIconPath", icon, "isSpecial", i == 11),
          "awardsChallenge", o("type", mastery ? "SMART_SCORE" : "QUESTIONS",
              "untilNextWinText", mastery ? "Reach a SmartScore of 80 in " + k.code + " " + k.name : "Answer " + Math.max(0, 5 * (i + 1) - answered) + " more",
              "descriptionData", o("title", mastery ? k.name : "Answer " + 5 * (i + 1) + " questions in " + g.name.toLowerCase() + " " + g.subj.title().toLowerCase(),
                  "categoryId", k.cat.id, "challengeSkillList", mastery ? List.of(o("skillId", k.id, "isMastered", sc != null && sc.score == 100)) : List.of()))));
    }
    return l;
  }
  private Map<String, Object> gameboard(Acct a, Grade g) {
    State st = db.state(a);
    List<Map<String, Object>> sq = squares(a, g);
    List<Skill> ks = g.cats.stream().flatMap(c -> c.skills.stream()).collect(Collectors.toList());
    List<Score> scs = ks.stream().map(k -> score(st, k)).filter(Objects::nonNull).collect(Collectors.toList());
    int answered = scs.stream().mapToInt(s -> s.answered).sum();
    long mastered = scs.stream().filter(s -> s.score == 100).count();
    int toNext = sq.stream().filter(s -> (int) s.get("squareState") == 1).findFirst().map(s -> {
      int i = 4 * (int) s.get("xPos") + (int) s.get("yPos"); return Math.max(0, 5 * (i + 1) - answered); }).orElse(0);
    return o("awardsMetadata", o("numMedalsEarned", mastered, "numPrizesRevealed", sq.stream().filter(s -> (int) s.get("squareState") == 3).count(),
            "numQuestionsAnswered", answered, "numSkillsMastered", mastered, "milisPracticed", scs.stream().mapToLong(s -> s.ms).sum(),
            "untilNextWinStats", o("numQuestionsText", toNext + (toNext == 1 ? " question" : " questions"), "numMinutesText", (toNext / 2 + 1) + " min", "numSkillsText", "1 skill")),
        "awardsSquares", sq, "gameboardHeight", 3, "gameboardWidth", 4);
  }
  private static final int[][] ELA_LEVELS = {{3, 10, 25, 50}, {4, 3, 5, 10}, {7, 1, 2, 3}}; // category id, then amounts needed
  private static final String[] ELA_TITLES = {"Questions Answered", "Questions Correct in a Row", "Skills Mastered"};

  /** An ELA award of a grade: questions answered and skills mastered in the grade, or the best run of correct answers. */
  private Map<String, Object> elaAward(Acct a, Grade g, int cat, int level) {
    State st = db.state(a);
    List<Skill> ks = g.cats.stream().flatMap(c -> c.skills.stream()).collect(Collectors.toList());
    int done;
    synchronized (st) {
      done = cat == 3 ? ks.stream().map(k -> st.scores.get(k.id)).filter(Objects::nonNull).mapToInt(s -> s.answered).sum()
          : cat == 4 ? st.bestStreak : (int) ks.stream().map(k -> st.scores.get(k.id)).filter(s -> s != null && s.score == 100).count();
    }
    int[] row = Arrays.stream(ELA_LEVELS).filter(r -> r[0] == cat).findFirst().orElseThrow();
    int need = row[level];
    long id = cat * 100L + level;
    boolean revealed;
    synchronized (st) { revealed = st.revealed.contains("e" + g.id + ":" + id); }
    boolean prevWon = level == 1 || done >= row[level - 1];
    int state = revealed ? 3 : done >= need ? 2 : prevWon ? 1 : 0;
    return o("awardState", state, "elaAwardLevelId", id, "level", "" + level, "achievementTypeId", cat, "order", level, "amountNeeded", need,
        "amountCompleted", Math.min(done, need), "displayName", ELA_TITLES[Arrays.asList(3, 4, 7).indexOf(cat)] + ": " + need,
        "imageSrc", "assets/android/awards/ela/prize-" + g.id + "-" + id + ".png");
  }

  /** Whose awards an account may see besides its own: a parent's family children, a teacher's students. */
  private List<Acct> roster(Acct a) {
    Acct fam = family(a);
    List<Long> ids = a.type() == 11 && fam != null ? fam.ids("members") : a.type() == 0 ? a.ids("students") : List.of();
    return ids.stream().map(db.accounts::get).filter(Acct::student).collect(Collectors.toList());
  }
  /** The user an awards request names (userId): the signed-in one, or one on its roster; anyone else is refused. */
  private Acct awardee(Req r) {
    long id = r.ql("userId", r.user.id);
    if (id == r.user.id) return r.user;
    return roster(r.user).stream().filter(a -> a.id == id).findFirst().orElseThrow(() -> fail(403, "That user is not on your roster."));
  }

  private void awardEndpoints() {
    on("POST", "api/v1/roster", false, r -> {
      if (r.user.type() != 11 && r.user.type() != 0) throw fail(403, "Only a parent or a teacher has a roster.");
      return o("users", roster(r.user).stream().map(a -> o("userId", a.id, "displayName", a.display())).collect(Collectors.toList()));
    });
    on("POST", "api/v1/awards/fetch", false, r -> gameboard(awardee(r), db.grade("MATH", r.ql("gradeOption.grade", 1))));
    on("POST", "api/v1/awards/reveal", false, r -> {
      Grade g = db.grade("MATH", r.ql("gradeOption.grade", 1));
      int x = (int) r.ql("xPos", -1), y = (int) r.ql("yPos", -1);
      Map<String, Object> sq = squares(r.user, g).stream().filter(s -> (int) s.get("xPos") == x && (int) s.get("yPos") == y).findFirst()
          .orElseThrow(() -> fail("NO_SUCH_SQUARE", "No such square."));
      if ((int) sq.get("squareState") != 2) throw fail("NOT_WON", "That prize is not won yet.");
      State st = db.state(r.user);
      List<Map<String, Object>> before = squares(r.user, g);
      synchronized (st) { st.revealed.add("m" + g.id + ":" + x + "," + y); }
      long bonuses = squares(r.user, g).stream().filter(s -> (boolean) s.get("isBonus") && (int) s.get("squareState") == 2).count();
      Map<String, Object> board = gameboard(r.user, g);
      List<?> after = (List<?>) board.get("awardsSquares"); // the update carries only the squares that changed
      board.put("awardsSquares", IntStream.range(0, after.size()).filter(i -> !after.get(i).equals(before.get(i))).mapToObj(after::get).collect(Collectors.toList()));
      return o("numNewBonuses", bonuses, "updatedAwardsData", board);
    });
    on("POST", "api/v1/awards/resources", false, r -> {
      Grade g = db.grade("MATH", r.ql("gradeOption.grade", 1));
      String p = "assets/android/awards/";
      return o("gameboardResources", o("bonusSquareIconUrl", p + "bonus.png", "lockedSquareBorderColor", "#9e9e9e", "lockedSquareFillColor", "#e0e0e0",
              "lockedSquareIconUrl", p + "locked.png", "retinaBonusSquareIconUrl", p + "bonus.png", "retinaLockedSquareIconUrl", p + "locked.png",
              "revealedSquareBorderColor", g.color, "retinaUnlockedSquareIconUrl", p + "unlocked.png", "retinaWonSquareIconUrl", p + "won.png",
              "squareBorderWidth", 2, "squareCornerRadius", 6, "squareSpacing", 4, "unlockedSquareBorderColor", g.color, "unlockedSquareIconUrl", p + "unlocked.png",
              "wonSquareBorderColor", "#f5a623", "wonSquareFillColor", "#fff3d6", "wonSquareIconUrl", p + "won.png"),
          "progressboardResources", o("backgroundLandscapeLargeUrl", p + "bg-grade-" + g.id + ".png", "backgroundLandscapeSmallUrl", p + "bg-grade-" + g.id + ".png",
              "backgroundPortraitLargeUrl", p + "bg-grade-" + g.id + ".png", "backgroundPortraitSmallUrl", p + "bg-grade-" + g.id + ".png",
              "bannerColor", g.color, "bannerTextColor", "#ffffff", "foregroundLandscapeLargeUrl", p + "fg.png", "foregroundLandscapeSmallUrl", p + "fg.png",
              "foregroundPortraitLargeUrl", p + "fg.png", "foregroundPortraitSmallUrl", p + "fg.png", "progressDescriptionTextColor", "#333333",
              "progressStatsTextColor", "#000000"));
    });
    on("POST", "api/v1/awards/avatar", false, r -> {
      Grade g = db.grade("MATH", r.ql("gradeOption.grade", 1));
      Map<String, Object> sq = squares(r.user, g).stream().filter(s -> (int) s.get("xPos") == r.ql("xPos", -1) && (int) s.get("yPos") == r.ql("yPos", -1))
          .findFirst().orElseThrow(() -> fail("NO_SUCH_SQUARE", "No such square."));
      if ((int) sq.get("squareState") != 3) throw fail("NOT_REVEALED", "Reveal that prize first.");
      String icon = (String) ((Map<?, ?>) sq.get("awardsPrize")).get("iconPath");
      synchronized (r.user) { r.user.j.addProperty("avatarUrl", icon); }
      return o("smallAvatarUrl", icon, "avatarUrl", icon);
    });
    on("GET", "api/v1/elaAwards/fetch", false, r -> {
      Acct a = awardee(r);
      List<Object> sections = new ArrayList<>();
      for (int i = 0; i < ELA_LEVELS.length; i++) {
        int cat = ELA_LEVELS[i][0];
        List<Object> unlocked = new ArrayList<>();
        for (int lv = 1; lv < ELA_LEVELS[i].length; lv++) { Map<String, Object> aw = elaAward(a, db.grade("LANGUAGE_ARTS", r.ql("grade", 2)), cat, lv); if ((int) aw.get("awardState") > 0) unlocked.add(aw); }
        sections.add(o("numAchievements", ELA_LEVELS[i].length - 1, "userUnlockedAchievements", unlocked, "title", ELA_TITLES[i], "achievementTypeId", cat));
      }
      return o("achievementSections", sections, "prizeType", "Sticker");
    });
    on("GET", "api/v1/elaAwards/resources", false, r -> {
      String p = "assets/android/awards/ela/";
      Map<String, Object> byCat = new LinkedHashMap<>();
      for (int[] row : ELA_LEVELS)
        byCat.put("" + row[0], o("headerURL", p + "header-" + row[0] + ".png", "unlockedURL", p + "unlocked-" + row[0] + ".png",
            "unlockedPopoverURL", p + "popover-" + row[0] + ".png", "wonURL", p + "won-" + row[0] + ".png"));
      Map<String, Object> shadows = o("challengeShadow", p + "shadow-challenge.png", "wonShadow", p + "shadow-won.png", "revealedShadow", p + "shadow-revealed.png");
      return o("resourcesByCategoryId", byCat, "particlesAnimURL", p + "particles.png", "poofAnimURL", p + "poof.png", "glitterAnimURL", p + "glitter.png",
          "confettiAnimURL", p + "confetti.png", "unlockedQuestionMarkURL", p + "question-mark.png", "unlockedQuestionMarkPopoverURL", p + "question-mark.png",
          "wonStarURL", p + "star.png", "greenCheckmarkURL", p + "check-green.png", "grayCheckmarkURL", p + "check-gray.png",
          "landingShadowImages", shadows, "popoverShadowImages", shadows);
    });
    on("POST", "api/v1/elaAwards/reveal", false, r -> {
      long id = r.ql("elaAwardLevelId", -1);
      Grade g = db.grade("LANGUAGE_ARTS", r.ql("grade", 2));
      Map<String, Object> aw = elaAward(r.user, g, (int) (id / 100), (int) (id % 100));
      if ((int) aw.get("awardState") != 2) throw fail("NOT_WON", "That award is not won yet.");
      State st = db.state(r.user);
      synchronized (st) { st.revealed.add("e" + g.id + ":" + id); }
      return elaAward(r.user, g, (int) (id / 100), (int) (id % 100));
    });
    on("POST", "api/v1/elaAwards/avatar", false, r -> {
      long id = r.ql("awardId", -1);
      Map<String, Object> aw = db.subject("ela").grades().stream().map(g -> elaAward(r.user, g, (int) (id / 100), (int) (id % 100)))
          .filter(x -> (int) x.get("awardState") == 3).findFirst().orElseThrow(() -> fail("NOT_REVEALED", "Reveal that award first."));
      String icon = (String) aw.get("imageSrc");
      synchronized (r.user) { r.user.j.addProperty("avatarUrl", icon); }
      return o("smallAvatarUrl", icon, "avatarUrl", icon);
    });
  }

  // ================= live messages =================
  private void messageEndpoints() {
    on("POST", "api/v1/liveMessage/fetchMessages", false, r -> {
      Set<String> loaded = new HashSet<>(r.qs("loadedMessageIds"));
      State st = db.state(r.user);
      synchronized (st) {
        Set<String> ids = st.messages.stream().map(m -> m.id).collect(Collectors.toSet());
        return o("liveMessages", st.messages.stream().filter(m -> !loaded.contains(m.id)).map(m -> o("message", m.text, "teacherName", m.teacher,
                "teacherId", m.teacherId, "messageId", m.id, "acknowledgementStatus", m.status)).collect(Collectors.toList()),
            "deletedMessageIds", loaded.stream().filter(id -> !ids.contains(id)).collect(Collectors.toList()));
      }
    });
    on("POST", "api/v1/liveMessage/acknowledgeMessage", false, r -> {
      State st = db.state(r.user);
      int response = (int) r.ql("response", 1);
      synchronized (st) {
        for (Msg m : st.messages) if (m.id.equals(r.q("messageId")) && response >= 1 && response <= 5) { m.status = response; return true; }
      }
      return false;
    });
    // stand-in only: a teacher sends a live message to one of their students
    on("POST", "api/v1/teacher/liveMessage", false, r -> {
      Acct student = studentOf(r);
      Msg m = new Msg();
      m.id = "msg-" + db.token().substring(0, 8); m.text = r.q("message", "").trim(); m.teacher = r.user.display(); m.teacherId = r.user.id;
      if (m.text.isEmpty()) throw fail(400, "The message is empty.");
      State st = db.state(student);
      synchronized (st) { st.messages.add(m); }
      pubsub.send("user:" + student.id, PubSub.LIVE_MESSAGE_TYPE);
      return o("messageId", m.id, "studentId", student.id);
    });
    on("POST", "api/v1/teacher/loginToken", false, r -> {
      Acct student = studentOf(r);
      String t = db.issueLoginToken(student);
      return o("token", t, "ltiLink", base + "lti/tokenlogin?loginToken=" + t + "&role=Student");
    });
    on("GET", "api/v1/pubsub/general", false, r -> o("publicURL", pubsub.publicUrl, "channelToken", pubsub.tokenFor("user:" + r.user.id, db),
        "groupJamNotificationType", PubSub.JAM_TYPE, "liveMessageNotificationType", PubSub.LIVE_MESSAGE_TYPE));
  }
  private Acct studentOf(Req r) {
    if (r.user.type() != 0) throw fail(403, "Only a teacher can do that.");
    Acct s = db.accounts.get(r.ql("studentId", -1));
    if (s == null || !r.user.ids("students").contains(s.id)) throw fail(404, "That student is not in your class.");
    return s;
  }

  // ================= group sessions ("jams") =================
  static final class Room {
    int id; Acct teacher; Skill skill; Q q; int number = 1; String status = "SAME_QUESTION"; boolean ended; long created;
    final Set<Long> invited = new LinkedHashSet<>(), joined = new LinkedHashSet<>();
    final Map<Long, String> responses = new LinkedHashMap<>();
  }
  private static final long JAM_LIFETIME = 30 * 60_000;

  private Room room(int id) {
    synchronized (rooms) {
      Room rm = rooms.get(id);
      if (rm == null) throw fail(403, "No such group session.");
      return rm;
    }
  }
  /** A room a student may still act in: 403 tells the app the session is over (GroupJamPracticeActivity). */
  private Room live(Room rm) { if (expired(rm)) throw fail(403, "This group session has ended."); return rm; }
  private Room myRoom(Req r) {
    Integer id = db.state(r.user).jamRoom;
    if (id == null) throw fail(403, "You are not in a group session.");
    return room(id);
  }
  private Map<String, Object> roomJson(Room rm) {
    List<Object> people = new ArrayList<>();
    for (long id : rm.joined) {
      Acct a = db.accounts.get(id);
      people.add(o("userIconPath", avatar(a), "username", a.display(), "userId", id, "studentResponseStatus", rm.responses.get(id), "joined", true));
    }
    return o("roomId", rm.id, "questionNumber", rm.number, "questionKey", rm.q.key, "roomStatus", rm.status, "sameQuestionUserInfoList", people,
        "correctAnswerCount", rm.responses.values().stream().filter("CORRECT"::equals).count(),
        "incorrectAnswerCount", rm.responses.values().stream().filter("INCORRECT"::equals).count(),
        "skillInfo", o("skillId", rm.skill.id, "traditionalSkillCode", rm.skill.code, "name", rm.skill.name), "anonymitySetting", "NONE");
  }
  private void event(Room rm, String event, long userId, Boolean correct) {
    pubsub.send("jam:" + rm.id, Server.GSON.toJson(o("event", event, "userId", userId, "isCorrect", correct, "studentResponseStatus", rm.responses.get(userId))));
  }
  private boolean expired(Room rm) { return rm.ended || System.currentTimeMillis() - rm.created > JAM_LIFETIME; }

  private void jamEndpoints() {
    // stand-in only: a teacher starts a group session on a skill and invites students
    on("POST", "api/v1/teacher/groupJam", false, r -> {
      if (r.user.type() != 0) throw fail(403, "Only a teacher can do that.");
      Skill k = db.skills.get(r.ql("skillId", -1));
      if (k == null) throw fail(404, "No such skill.");
      Room rm = new Room();
      rm.teacher = r.user; rm.skill = k; rm.q = db.pose(k); rm.created = System.currentTimeMillis();
      for (String s : r.qs("studentIds")) if (r.user.ids("students").contains(Long.parseLong(s))) rm.invited.add(Long.parseLong(s));
      if (rm.invited.isEmpty()) rm.invited.addAll(r.user.ids("students"));
      synchronized (rooms) { rm.id = 7000 + rooms.size() + 1; rooms.put(rm.id, rm); }
      for (long id : rm.invited) pubsub.send("user:" + id, PubSub.JAM_TYPE);
      return roomJson(rm);
    });
    on("POST", "api/v1/teacher/groupJam/next", false, r -> {
      Room rm = room((int) r.ql("roomId", -1));
      if (rm.teacher != r.user) throw fail(403, "Not your group session.");
      synchronized (rm) {
        Skill k = db.skills.get(r.ql("skillId", rm.skill.id));
        boolean newSkill = k != null && k != rm.skill;
        if (k != null) rm.skill = k;
        rm.q = db.pose(rm.skill); rm.number++; rm.status = "SAME_QUESTION";
        rm.joined.forEach(id -> rm.responses.put(id, "NOT_ANSWERED"));
        event(rm, newSkill ? "MOVE_TO_NEW_SKILL" : "QUESTION_UPDATED", r.user.id, null);
        return roomJson(rm);
      }
    });
    on("POST", "api/v1/teacher/groupJam/end", false, r -> {
      Room rm = room((int) r.ql("roomId", -1));
      if (rm.teacher != r.user) throw fail(403, "Not your group session.");
      rm.ended = true;
      event(rm, "SAME_QUESTION_MODE_ENDED", r.user.id, null);
      return roomJson(rm);
    });
    on("GET", "api/v1/groupJams/getStudentInvitations", false, r -> {
      List<Object> inv = new ArrayList<>();
      synchronized (rooms) {
        for (Room rm : rooms.values())
          if (rm.invited.contains(r.user.id) && !expired(rm))
            inv.add(o("roomId", rm.id, "teacherLastName", rm.teacher.s("lastName"), "teacherDisplayName", rm.teacher.display(),
                "initialMsElapsed", System.currentTimeMillis() - rm.created));
      }
      return o("invitations", inv, "timerDurationMs", JAM_LIFETIME);
    });
    on("GET", "api/v1/groupJams/checkExpiration", false, r -> {
      Room rm = room((int) r.ql("roomId", -1));
      return o("isExpired", expired(rm), "timeoutMs", Math.max(0, rm.created + JAM_LIFETIME - System.currentTimeMillis()));
    });
    on("POST", "api/v1/groupJams/room", false, r -> {
      Room rm = room((int) r.ql("roomId", -1));
      if (!rm.invited.contains(r.user.id)) throw fail(403, "You were not invited to this group session.");
      live(rm);
      synchronized (rm) {
        rm.joined.add(r.user.id); rm.responses.putIfAbsent(r.user.id, "NOT_ANSWERED");
        db.state(r.user).jamRoom = rm.id;
        event(rm, "CLASSMATE_JOINED", r.user.id, null);
        return o("pubsubUrl", pubsub.publicUrl, "pubsubToken", pubsub.tokenFor("jam:" + rm.id, db), "roomInfo", roomJson(rm));
      }
    });
    on("POST", "api/v1/groupJams/sync", false, r -> roomJson(live(room((int) r.ql("roomId", -1)))));
    on("GET", "api/v1/groupJams/fetchQuestion", false, r -> {
      Q q = live(room((int) r.ql("roomId", -1))).q;
      // in the user's language too (the app's Spanish button shows translatedQuestion) when the skill has it
      return translated(Store.cargo(q), r.user, q);
    });
    on("GET", "api/v1/groupJams/explanation", false, r -> {
      Room rm = live(room((int) r.ql("roomId", -1)));
      Q q = db.questions.get(r.q("questionKey", rm.q.key));
      if (q == null) throw fail("NO_QUESTION", "No such question.");
      if (q == rm.q && !"REVIEW".equals(rm.status) && "NOT_ANSWERED".equals(rm.responses.get(r.user.id))) throw fail("NOT_ANSWERED", "Answer the question first.");
      return review(q, null, "CORRECT".equals(rm.responses.get(r.user.id)));
    });
    // body: the page's guess for the room's current question
    on("POST", "api/v1/groupJams/submit", false, r -> {
      Room rm = live(myRoom(r));
      synchronized (rm) {
        String guess = Store.guessOf(r.json());
        boolean ok = Store.check(rm.q, guess);
        rm.responses.put(r.user.id, ok ? "CORRECT" : "INCORRECT");
        db.record(r.user, rm.skill, ok, 0);
        event(rm, "CLASSMATE_RESPONDED", r.user.id, ok);
        if (rm.joined.stream().noneMatch(id -> "NOT_ANSWERED".equals(rm.responses.get(id)))) {
          rm.status = "REVIEW";
          event(rm, "MOVED_TO_REVIEW", r.user.id, null);
        }
        Map<String, Object> m = review(rm.q, guess, ok);
        m.put("correct", ok); m.put("questionKey", rm.q.key);
        return m;
      }
    });
    on("POST", "api/v1/groupJams/exit", false, r -> {
      Room rm = myRoom(r);
      synchronized (rm) { rm.joined.remove(r.user.id); }
      db.state(r.user).jamRoom = null;
      event(rm, "CLASSMATE_EXITED", r.user.id, null);
      return OK;
    });
  }

  // ================= pages, documents, files =================
  private static String resource(String name) throws IOException {
    try (InputStream in = Api.class.getResourceAsStream(name)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
  }
  private static String page(String title, String body) {
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
        + "</title></head><body style=\"font-family:sans-serif;margin:1em\"><h1>" + title + "</h1>" + body + "</body></html>";
  }

  private void pageEndpoints() {
    for (String p : List.of("practice-view-v5", "cae-view-v5", "quiz-view"))
      on("GET", "api/v1/practice/android/" + p, true, r -> resource("practice.html").replace("{{PAGE}}", p));
    on("GET", "api/v1/calculator", true, r -> resource("calculator.html"));
    on("GET", "api/v1/documents/(tos|privacypolicy)", true, r -> r.p(1).equals("tos")
        ? page("Terms of service", "<p>This is the local stand-in server. Accounts and practice exist only in its memory while it runs; nothing is sent anywhere.</p>")
        : page("Privacy policy", "<p>The stand-in keeps what you practise in memory only, and forgets it when it stops. It keeps no logs of you.</p>"));
    // the stand-in's single sign-on page (custom domain, Clever/ClassLink buttons): a form that hands back ?code=&state=
    on("GET", "sso/login", true, r -> page("School sign-in", "<form method=\"post\" action=\"/sso/login\"><input type=\"hidden\" name=\"state\" value=\""
        + esc(r.q("state", "standin")) + "\"><p><input name=\"username\" placeholder=\"Username\"></p><p><input name=\"password\" type=\"password\" placeholder=\"Password\"></p>"
        + "<p><button>Sign in</button></p></form>"));
    on("POST", "sso/login", true, r -> {
      Acct a = db.byUsername(r.q("username"));
      if (a == null || a.s("password") == null || !a.s("password").equals(r.q("password")))
        return new Reply(401, page("School sign-in", "<p>Wrong username or password. <a href=\"/sso/login\">Try again</a></p>"));
      return new Reply(302, null).header("Location", base + "sso/done?code=" + db.issueLoginToken(a) + "&state=" + java.net.URLEncoder.encode(r.q("state", "standin"), StandardCharsets.UTF_8));
    });
    on("GET", "sso/done", true, r -> page("Signed in", "<p>You can go back to the app.</p>"));
    on("GET", "assets/android/(.+)", true, r -> file(r.p(1)));
  }
  private static String esc(String s) { return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;"); }

  /**
   * Images are drawn on request (a coloured tile with the file's name); the web font is the machine's DejaVu Sans if present;
   * a skill's video is a two-second tone in a WAV file made here (the stand-in has no video encoder; the player plays it).
   */
  private static Reply file(String path) throws IOException {
    if (path.endsWith(".wav")) {
      byte[] pcm = new byte[2 * 16000];   // 2 s, 16-bit mono at 16 kHz
      for (int i = 0; i < pcm.length / 2; i++) {
        short v = (short) (Math.sin(2 * Math.PI * 440 * i / 16000) * 6000);
        pcm[2 * i] = (byte) v; pcm[2 * i + 1] = (byte) (v >> 8);
      }
      javax.sound.sampled.AudioFormat f = new javax.sound.sampled.AudioFormat(16000, 16, 1, true, false);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      javax.sound.sampled.AudioSystem.write(new javax.sound.sampled.AudioInputStream(new ByteArrayInputStream(pcm), f, pcm.length / 2),
          javax.sound.sampled.AudioFileFormat.Type.WAVE, out);
      return new Reply(200, out.toByteArray(), "audio/wav");
    }
    if (path.endsWith(".ttf")) {
      Path f = Path.of("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
      if (!Files.exists(f)) throw fail(404, "No font on this machine.");
      return new Reply(200, Files.readAllBytes(f), "font/ttf");
    }
    if (!path.matches(".+\\.(png|jpg|jpeg|gif)")) throw fail(404, "No such asset.");
    int size = path.contains("bg-") ? 256 : 96, width = size;
    String label = path.replaceAll(".*/", "").replaceAll("\\.\\w+$", "");
    if (label.matches("header-\\d+") && Arrays.asList(3, 4, 7).contains(Integer.parseInt(label.substring(7)))) { // an ELA section's header: its title on a banner
      label = ELA_TITLES[Arrays.asList(3, 4, 7).indexOf(Integer.parseInt(label.substring(7)))];
      size = 40; width = 320;
    } else if (label.length() > 14) label = label.substring(0, 14);
    java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, size, java.awt.image.BufferedImage.TYPE_INT_ARGB);
    java.awt.Graphics2D g = img.createGraphics();
    g.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.95f)));
    g.fillRoundRect(0, 0, width, size, size / 6, size / 6);
    g.setColor(java.awt.Color.DARK_GRAY);
    g.drawString(label, 4, size / 2);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    javax.imageio.ImageIO.write(img, "png", out);
    return new Reply(200, out.toByteArray(), "image/png");
  }
}

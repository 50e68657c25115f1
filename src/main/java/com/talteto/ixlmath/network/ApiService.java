package com.talteto.ixlmath.network;

import account.AccountInfo;
import account.EditionInfo;
import account.UserProfile;

import com.google.gson.l_2;
import com.talteto.ixlmath.award.model.AwardsResources;
import com.talteto.ixlmath.award.model.AwardsUpdate;
import com.talteto.ixlmath.award.model.ElaAward;
import com.talteto.ixlmath.award.model.ElaAwardsData;
import com.talteto.ixlmath.award.model.ElaAwardsResources;
import com.talteto.ixlmath.award.model.Gameboard;
import com.talteto.ixlmath.diagnostic.model.ArenaSetup;
import com.talteto.ixlmath.diagnostic.model.ArenaStepState;
import com.talteto.ixlmath.diagnostic.model.BenchmarkQuestionPracticeData;
import com.talteto.ixlmath.diagnostic.model.DiagnosticGradeResult;
import com.talteto.ixlmath.diagnostic.model.DiagnosticOffer;
import com.talteto.ixlmath.diagnostic.model.DiagnosticStatsHighlight;
import com.talteto.ixlmath.diagnostic.model.OutdatedDiagnosticQuestion;
import com.talteto.ixlmath.diagnostic.model.QuestionChoice;
import com.talteto.ixlmath.diagnostic.model.SubjectMode;
import com.talteto.ixlmath.obveLin.model.ObveLin;
import com.talteto.ixlmath.obveLin.model.SkillPlan;
import com.talteto.ixlmath.obveLin.model.SkillScore;
import com.talteto.ixlmath.obveLin.model.SpoSkillsData;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.obveLin.model.SuggestedSkills;
import com.talteto.ixlmath.livemessage.LiveMessageUpdates;
import com.talteto.ixlmath.network.model.CustomDomainInfo;
import com.talteto.ixlmath.network.model.LoginCredentials;
import com.talteto.ixlmath.network.model.PasswordChangeRequest;
import com.talteto.ixlmath.network.model.ServiceToken;
import com.talteto.ixlmath.network.model.UserSecretWordInfo;
import com.talteto.ixlmath.practice.model.ActiveSnapshot;
import com.talteto.ixlmath.practice.model.ApiResponse;
import com.talteto.ixlmath.practice.model.InSkillRecommendation;
import com.talteto.ixlmath.practice.model.PracticeSession;
import com.talteto.ixlmath.practice.model.SkillSummaryResult;
import com.talteto.ixlmath.practice.network.WebFontResource;
import com.talteto.ixlmath.quizzes.model.Quiz;
import com.talteto.ixlmath.quizzes.model.QuizHomepageModel;
import com.talteto.ixlmath.quizzes.model.QuizSubmitResponse;
import com.talteto.ixlmath.quizzes.model.SavedQuizQuestion;
import com.talteto.ixlmath.recommendations.model.Recommendation;
import com.talteto.ixlmath.usermodel.AvatarFiles;
import com.talteto.ixlmath.usermodel.AvatarInfo;
import com.talteto.ixlmath.usermodel.MobileTranslationInfo;
import com.talteto.ixlmath.usermodel.Roster;
import com.talteto.ixlmath.usermodel.SkillSearchSettings;
import com.talteto.ixlmath.usermodel.SubUserList;
import com.talteto.ixlmath.usermodel.UserSettingsModel;

import app.midaro.participant.GroupJamExpirationData;
import app.midaro.participant.GroupJamInvitations;
import app.midaro.participant.GroupJamRoomInfo;
import groupjam.GroupJamSyncData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pubsub.config.PubSubGeneralData;

import questiongen.LoadUrlResult;
import questiongen.ReckonResult;
import questiongen.SetupResult;

import retrofit2.Call;
import retrofit2.Response;

import rx.g_2;

import app.skills.recent.RecentSkillsModel;
import app.skills.recent.SkillSearchResult;

import accommodation.StudentStatsData;

import u5.o_2;
import u5.s_2;
import u5.t_2;
import u5.u_2;
import u5.y_2;

import video.VideoInfo;

/**
 * Declares the server calls. Each argument goes out under the string in its annotation, not under
 * its Java name. Renaming a parameter changes nothing on the wire; changing that string changes
 * what the server receives.
 */
public interface ApiService {
  @o_2("api/v1/userProfileSettings/password")
  g_2<ResponseBody> changePassword(@u5.a_2 PasswordChangeRequest passwordChangeRequest);

  /**
   * Returning Response rather than AccountInfo lets the caller read the status code and headers as
   * well as the body. customDomain may be null.
   */
  @o_2("api/v1/login/user")
  g_2<Response<AccountInfo>> userLogin(@u5.a_2 LoginCredentials auth, @t_2("supportSubjects") Subject[] subjects, @t_2("supportedEditions") String[] editions, @t_2("customDomain") @Nullable String customDomain);

  /**
   * The result is a raw body inside Response, so the caller parses it and checks the status
   * itself.
   */
  @o_2("api/v1/login/guest?guestKey=gk123")
  g_2<Response<ResponseBody>> loginAsGuest(@u5.a_2 LoginCredentials auth);

  @o_2("api/v1/login/sub")
  g_2<Response<AccountInfo>> subUserLogin(@u5.a_2 UserSecretWordInfo userSecretWordInfo);

  @o_2("api/v1/subaccounts")
  g_2<AccountInfo> refreshSubAccounts();

  @o_2("api/v1/roster")
  g_2<Roster> getRoster();

  @o_2("api/v1/settings")
  g_2<UserSettingsModel> refreshSettings(@t_2("defaultEdition") String lastEdition);

  /**
   * The Authorization header value is supplied by the caller on each logout.
   */
  @o_2("api/v1/logout")
  g_2<ResponseBody> logout(@u5.i_2("Authorization") String authHeaderValue);

  @o_2("/api/v1/groupJams/room")
  g_2<GroupJamRoomInfo> joinJamRoom(@t_2("roomId") int roomId);

  @o_2("/api/v1/groupJams/exit")
  g_2<ResponseBody> exitJam();

  /**
   * roomId and questionId together select the question to fetch.
   */
  @u5.f_2("/api/v1/groupJams/fetchQuestion")
  g_2<l_2> fetchJamQuestion(@t_2("roomId") int roomId, @t_2("questionId") String questionId);

  @u5.f_2("/api/v1/groupJams/fetchCurrentQuestionId")
  g_2<PubSubGeneralData> fetchJamCurrentQuestionId();

  @u5.f_2("/api/v1/groupJams/fetchInfoForNewSkill")
  g_2<PubSubGeneralData> fetchJamInfoForNewSkill();

  @u5.f_2("/api/v1/groupJams/explanation")
  g_2<l_2> fetchJamQuestionReview(@t_2("roomId") int roomId, @t_2("questionKey") String questionKey);

  @u5.f_2("/api/v1/groupJams/getStudentInvitations")
  g_2<GroupJamInvitations> getJamStudentInvitations();

  @u5.f_2("/api/v1/groupJams/checkExpiration")
  g_2<GroupJamExpirationData> checkJamExpiration(@t_2("roomId") int roomId);

  @o_2("/api/v1/groupJams/sync")
  g_2<GroupJamSyncData> syncJam(@t_2("roomId") int roomId);

  @o_2("/api/v1/groupJams/submit")
  g_2<l_2> submitJamAnswer(@u5.a_2 RequestBody formatJson);

  @u5.f_2("/api/v1/pubsub/general")
  g_2<PubSubGeneralData> fetchGeneralPubSubConnection();

  /**
   * The {scoringTypePrefix} placeholder is filled from the argument with the same annotation name
   * and sits inside the action name, so prefix "X" yields "iPadXSpawn". The question count is
   * passed as a String.
   */
  @u5.f_2("actions/qg/practice/iPad{scoringTypePrefix}Spawn")
  g_2<List<l_2>> spawn(@s_2("scoringTypePrefix") String scoringTypePrefix, @t_2("pgsId") String pgsId, @t_2("numQuestions") String numQuestions,
                                                    @t_2("resourceKey") String resourceKey, @t_2("resourceEntityKey") String resourceEntityKey);

  /**
   * Built like spawn: prefix "X" yields "iPadXReckon". The question index and part number are sent
   * as strings.
   */
  @o_2("actions/qg/practice/iPad{scoringTypePrefix}Reckon")
  g_2<ReckonResult> reckon(@s_2("scoringTypePrefix") String scoringTypePrefix, @t_2("pgsId") String pgsId, @t_2("questionIndex") String questionIndex, @t_2("partNumber") String partNumber,
                                                @u5.a_2 RequestBody formatJson);

  @o_2("actions/qg/practice/loadUrl")
  g_2<LoadUrlResult> loadUrl(@t_2("playgroundUrlId") String urlId);

  @u5.f_2("/api/v1/resources/getTranslationLanguages")
  g_2<List<MobileTranslationInfo>> fetchTranslationLanguages();

  @o_2("/api/v1/userPracticeSettings/setTranslationLanguage")
  g_2<l_2> setTranslationLanguage(@t_2("languageDbInt") int languageDbInt);

  @u5.f_2("/api/v1/practice/audioComponent")
  g_2<l_2> getAudioTest(@t_2("message") String message);

  @u5.f_2("/api/v1/quizzes/homepage")
  g_2<QuizHomepageModel> fetchQuizHomepage(@t_2("edition") String edition);

  @u5.f_2("/api/v1/quizzes/{quizId}")
  g_2<Quiz> getQuiz(@s_2("quizId") long quizId);

  @o_2("/api/v1/quizzes/submit")
  g_2<QuizSubmitResponse> submitQuiz(@t_2("quizId") long quizId);

  @o_2("/api/v1/quizzes/save")
  g_2<SavedQuizQuestion> saveQuizGuess(@u5.a_2 RequestBody formatJson);

  @u5.f_2("/api/v1/practice/videoInfo")
  g_2<VideoInfo> fetchVideoInfo(@t_2("skillId") long skillId);

  @o_2("/api/v1/practice/videoOpen")
  g_2<l_2> sendVideoOpen(@t_2("pesId") String pesId, @t_2("questionKey") String questionKey);

  /**
   * The duration argument is sent under the key "timeSpent".
   */
  @o_2("/api/v1/practice/videoClose")
  g_2<l_2> sendVideoClose(@t_2("pesId") String pesId, @t_2("questionKey") String questionKey, @t_2("timeSpent") int duration);

  @o_2("api/v1/practice/pose")
  g_2<l_2> loadNewQuestion(@t_2("pesId") String pesId, @t_2("questionKey") String questionKey);

  @o_2("api/v1/practice/tally")
  g_2<l_2> sendFormatedUserAnswer(@t_2("pesId") String pesId, @u5.a_2 RequestBody formatJson);

  @o_2("api/v1/practice/sample")
  g_2<l_2> requestSampleQuestion(@t_2("pesId") String pesId, @t_2("edition") String edition);

  @o_2("api/v1/practice/cease")
  g_2<ApiResponse> sendCeaseQuestion(@t_2("pesId") String pesId, @t_2("questionKey") String questionKey);

  @o_2("api/v1/liveMessage/fetchMessages")
  g_2<LiveMessageUpdates> fetchNewMessages(@t_2("loadedMessageIds") String[] loadedMessageIds);

  /**
   * The grade option type is fixed to SINGLE_GRADE in the path itself, so only the grade number
   * and the user vary between calls.
   */
  @o_2("api/v1/awards/fetch?gradeOption.type=SINGLE_GRADE")
  g_2<Gameboard> getAwardsData(@t_2("gradeOption.grade") long grade, @t_2("userId") long userId);

  /**
   * Same fixed SINGLE_GRADE type as getAwardsData; xPos and yPos pick the square.
   */
  @o_2("api/v1/awards/reveal?gradeOption.type=SINGLE_GRADE")
  g_2<AwardsUpdate> revealSquare(@t_2("gradeOption.grade") long grade, @t_2("xPos") int xPos, @t_2("yPos") int yPos);

  /**
   * Both the SINGLE_GRADE type and resourceSet=material are fixed in the path; only the grade
   * varies.
   */
  @o_2("api/v1/awards/resources?gradeOption.type=SINGLE_GRADE&resourceSet=material")
  g_2<AwardsResources> getAwardsResource(@t_2("gradeOption.grade") long grade);

  /**
   * Unlike the other awards calls, this sends gradeOption.grade without the fixed SINGLE_GRADE
   * type.
   */
  @o_2("api/v1/awards/avatar")
  g_2<AvatarInfo> updateAvatar(@t_2("gradeOption.grade") long grade, @t_2("xPos") int xPos, @t_2("yPos") int yPos);

  /**
   * The ELA award calls send a plain "grade" key, not the "gradeOption.grade" key used by the
   * awards calls above.
   */
  @u5.f_2("api/v1/elaAwards/fetch")
  g_2<ElaAwardsData> getElaAwardsData(@t_2("grade") long grade, @t_2("userId") long userId, @t_2("imageSize") String imageSize);
  @u5.f_2("api/v1/elaAwards/resources")
  g_2<ElaAwardsResources> getElaAwardsResources(@t_2("grade") long grade, @t_2("imageSize") String imageSize);
  @o_2("/api/v1/elaAwards/reveal")
  g_2<ElaAward> revealElaAward(@t_2("grade") long grade, @t_2("elaAwardLevelId") long levelId, @t_2("imageSize") String imageSize);
  @o_2("/api/v1/elaAwards/avatar")
  g_2<AvatarInfo> updateAvatarElaAwards(@t_2("awardId") long awardId);

  @u5.f_2("api/v1/practice/start/{skillId}")
  g_2<PracticeSession> setupPractice(@s_2("skillId") long skillId);

  @u5.f_2("api/v1/practice/summary")
  g_2<SkillSummaryResult> getSkillSummary(@t_2("pesId") String pesId);

  /**
   * The path always carries android=true. subregion and the GRADE-TREE-HASH header value may be
   * null. The Response wrapper exposes status and headers alongside the body.
   */
  @u5.f_2("api/v1/nav/{subject}/grades/{edition}?android=true")
  g_2<Response<ObveLin.ObveLinData>> getObveLin(@s_2("subject") String subject, @s_2("edition") String edition,
                                                  @t_2("subregion") @Nullable String subregion, @u5.i_2("GRADE-TREE-HASH") @Nullable String hash);

  /**
   * Same shape as getObveLin: android=true is fixed, and a nullable hash goes in the
   * SPO-SKILLS-HASH header.
   */
  @u5.f_2("api/v1/nav/spoSkills/{edition}?android=true")
  g_2<Response<SpoSkillsData>> getSPOSkills(@s_2("edition") String edition, @t_2("subjects") Subject[] subjects, @u5.i_2("SPO-SKILLS-HASH") @Nullable String hash);

  @u5.f_2("api/v1/nav/suggestedskills")
  g_2<SuggestedSkills> updateSuggestedSkills();

  @u5.f_2("api/v1/nav/{subject}/skillscores/{edition}")
  g_2<List<SkillScore>> updateSkillScoreData(@s_2("subject") String subject, @s_2("edition") String edition);

  @o_2("api/v1/recommendations")
  g_2<List<Recommendation>> getRecommendations(@t_2("subjects") Subject[] subjects, @t_2("edition") String edition, @t_2("alreadyRecommended") List<Long> alreadyRecommended);

  @o_2("api/v1/recommendations/gradeEntry")
  g_2<List<Recommendation>> getGradeEntryRecommendations(@t_2("subjects") Subject[] subjects, @t_2("edition") String edition, @t_2("alreadyRecommended") List<Long> alreadyRecommended, @t_2("grade") long grade);

  @u5.f_2("/api/v1/practice/recommend")
  g_2<InSkillRecommendation> fetchInSkillRecommendations(@t_2("edition") String edition, @t_2("userId") String userId, @t_2("questionKey") @Nullable String questionKey, @t_2("pesId") String pesId);

  @o_2("/api/v1/skillPlans")
  g_2<List<SkillPlan>> getSkillPlans(@t_2("edition") String edition, @t_2("subjects") Subject[] subjects);

  @o_2("api/v1/url-translate")
  g_2<deeplink.LoginResult> translateUrlForDeepLinking(@t_2("siteUrl") String siteUrl, @t_2("ixlEdition") String ixlEdition);

  @o_2("api/v1/userinfo/username")
  g_2<ResponseBody> sendForgotUsernameEmail(@t_2("email") String email);

  @o_2("api/v1/userinfo/password")
  g_2<ResponseBody> sendPasswordResetEmail(@t_2("username") String userName, @t_2("email") String email);

  @o_2("api/v1/userinfo/secretword")
  g_2<ResponseBody> sendSecretWordResetEmail();

  @o_2("api/v1/support/submit?androidApp=true")
  g_2<ResponseBody> contactUs(@t_2("name") String name, @t_2("role") String role, @t_2("username") String userName,
                                       @t_2("email") String email, @t_2("phone") String phone, @t_2("problemArea") String problemArea,
                                       @t_2("appVersion") String appVersion, @t_2("machineName") String machineName, @t_2("systemVersion") String systemVersion,
                                       @t_2("language") String language, @t_2("country") String country, @t_2("problemDescription") String problemDescription,
                                       @t_2("signedInUsername") String signedInUsername, @t_2("visibleSubjects") String visibleSubjects,
                                       @t_2("subscribedSubjects") String subscribedSubjects, @t_2("debugId") String debugId);

  /**
   * The url argument is joined straight after "api", so it must begin with a slash: "/v1/login/x"
   * gives "api/v1/login/x". It is marked as already encoded, so the caller passes text that is
   * already escaped.
   */
  @o_2("api{url}")
  g_2<Response<AccountInfo>> internalLogin(@s_2(value = "url", encoded = true) String url, @t_2("token") String token, @t_2("uuid") String deviceGuid);

  @u5.f_2("api/v1/login/strictPrivacy")
  g_2<Boolean> isStrictPrivacyUser();

  /**
   * The annotation here carries no path, so where the request goes comes from setupPath alone.
   */
  @u5.f_2
  g_2<SetupResult> setup(@y_2 String setupPath);

  @o_2("api/v1/login/oauth2")
  g_2<Response<AccountInfo>> ssoLogin(@u5.a_2 ServiceToken serviceToken, @t_2("supportSubjects") Subject[] subjects, @t_2("supportedEditions") String[] editions, @t_2("customDomain") @Nullable String customDomain);

  @u5.f_2("api/v1/login/qrcodeAvailable")
  g_2<Boolean> qrCodeAvailable(@t_2("edition") String edition);

  @o_2("api/v1/login/ltitoken")
  g_2<Response<AccountInfo>> ltiTokenLogin(@t_2("loginToken") String loginToken, @t_2("role") String role, @t_2("uuid") String deviceGuid);

  @o_2("api/v1/login/qrcode")
  g_2<Response<UserProfile>> qrCodeLogin(@t_2("token") String qrToken, @t_2("url") String url, @t_2("uuid") String deviceGuid,
                                             @t_2("supportSubjects") Subject[] subjects, @t_2("supportedEditions") String[] editions, @t_2("customDomain") @Nullable String customDomain);

  @o_2("api/v1/login/custom")
  g_2<CustomDomainInfo> validateCustomDomain(@t_2("customDomain") String customDomain);

  @o_2("api/v1/installDate/record")
  g_2<ResponseBody> recordInstallDate(@t_2("userId") String userId, @t_2("appInstallDate") String firstInstallDate, @t_2("appVersion") String appVersion, @t_2("uuid") String deviceGuid);

  @o_2("api/v1/userProfileSettings/profile")
  g_2<ResponseBody> changeProfileSetting(@t_2("firstName") String firstName, @t_2("lastName") String lastName, @t_2("emailAddress") String email,
                                           @t_2("displayName") String displayName, @t_2("avatarUrl") String avatarFile);

  @o_2("api/v1/userProfileSettings/subusers")
  g_2<ResponseBody> modifySubusers(@u5.a_2 SubUserList subUserList);

  /**
   * remotePath fills the whole path. Both it and the options map are marked encoded, so reserved
   * characters must already be escaped by the caller.
   */
  @u5.f_2("{remotePath}")
  g_2<ResponseBody> getRemoteFile(@s_2(value = "remotePath", encoded = true) String remotePath, @u_2(encoded = true) Map<String, String> options);

  @u5.f_2("api/v1/resources")
  g_2<WebFontResource> getResources();

  @o_2("api/v1/resources/avatars")
  g_2<ArrayList<AvatarFiles>> getDefaultAvatars();

  @u5.f_2("api/v1/editions")
  g_2<List<EditionInfo>> getDefaultEditions(@t_2("countryCode") String countryCode, @t_2("supportedEditions") String[] supportedEditions);

  /**
   * assetPath is marked encoded and may hold slashes for subfolders: "fonts/a.ttf" gives
   * "assets/android/fonts/a.ttf". It returns a retrofit2 Call rather than g_2, so the caller
   * decides when to run it and can cancel it.
   */
  @u5.f_2("assets/android/{path}")
  Call<ResponseBody> fetchAsset(@s_2(value = "path", encoded = true) String assetPath);

  @o_2("api/v1/liveMessage/acknowledgeMessage")
  g_2<Boolean> acknowledgeMessage(@t_2("response") int status, @t_2("messageId") String messageId);

  @u5.f_2("api/v1/diagnostic/offer")
  g_2<DiagnosticOffer> diagnosticOffer();

  @o_2("api/v1/diagnostic/activeSnapshot")
  g_2<ActiveSnapshot> getActiveSnapshot();

  @u5.f_2("api/v1/diagnostic/stats-highlight")
  g_2<DiagnosticStatsHighlight> getDiagnosticHighlight();

  @o_2("api/v1/diagnostic/option")
  g_2<QuestionChoice> getQuestionChoice(@t_2("index") int index);

  @u5.f_2("api/v1/diagnostic/switch-subject")
  g_2<ResponseBody> setDiagnosticSubjectMode(@t_2("subjectMode") SubjectMode subjectMode);

  @u5.f_2("api/v1/diagnostic/setupArena")
  g_2<ArenaSetup> setupArena(@t_2("subject") String subject);

  @o_2("api/v1/diagnostic/stats")
  g_2<StudentStatsData> getStudentStatsData();

  /**
   * Two overloads share this endpoint; this one sends an explicit index.
   */
  @u5.f_2("api/v1/diagnostic/pose")
  g_2<OutdatedDiagnosticQuestion> getDiagnosticQuestion(@t_2("questionsKey") String questionsKey, @t_2("index") int index);

  /**
   * This overload sends only questionsKey, with no index at all.
   */
  @u5.f_2("api/v1/diagnostic/pose")
  g_2<OutdatedDiagnosticQuestion> getDiagnosticQuestion(@t_2("questionsKey") String questionsKey);

  @o_2("api/v1/diagnostic/grade")
  g_2<DiagnosticGradeResult> gradeDiagnosticQuestion(@t_2("questionsKey") String questionsKey, @t_2("gaveUp") boolean gaveUp, @t_2("guesses") String guesses);

  @u5.f_2("api/v1/benchmark/setup")
  g_2<ArenaSetup> setupBenchmarkArena(@t_2("subject") String subject, @t_2("language") String selectedLanguage, @t_2("ixlEdition") String ixlEdition);

  @u5.f_2("api/v1/benchmark/pose")
  g_2<BenchmarkQuestionPracticeData> getBenchmarkQuestion(@t_2("subject") String subject);

  /**
   * timedOut is a boxed Boolean, so callers may pass null.
   */
  @o_2("api/v1/benchmark/grade")
  g_2<ArenaStepState> gradeBenchmarkQuestion(@t_2("timedOut") Boolean timedOut, @t_2("subject") String subject, @t_2("guesses") String guesses,
                                                   @t_2("questionsKey") String questionsKey);

  @o_2("api/v1/userPracticeSettings/enableMathInSpanish")
  g_2<ResponseBody> setEnableMathInSpanish(@t_2("enableMathInSpanish") boolean enableMathInSpanish);

  /**
   * The Java name speaks of optional audio, but the value is sent as "enableSound" to the
   * enableSoundForHigherGrades endpoint.
   */
  @o_2("api/v1/userPracticeSettings/enableSoundForHigherGrades")
  g_2<ResponseBody> setEnableOptionalAudio(@t_2("enableSound") boolean enableOptionalAudio);

  @o_2("api/v1/marketo/lead")
  g_2<ResponseBody> signUpForMarketingEmail(@t_2("email") String email, @t_2("type") String type, @t_2("country") String country, @t_2("edition") String edition);

  @o_2("api/v1/userPracticeSettings/hideTimer")
  g_2<ResponseBody> setHideTimer(@t_2("hideTimer") boolean hideTimer);

  @o_2("api/v1/userPracticeSettings/showGradeLevels")
  g_2<ResponseBody> setShowGradeLevels(@t_2("showGradeLevels") boolean showGradeLevels);

  @o_2("api/v1/search/recent")
  g_2<RecentSkillsModel> fetchRecentSkills();

  /**
   * Like fetchAsset, this returns a retrofit2 Call instead of g_2. The search text goes under "q"
   * and the settings object is passed separately.
   */
  @o_2("api/v1/search")
  Call<SkillSearchResult.SkillSearchResults> skillSearch(@t_2("q") String query, @u5.a_2 SkillSearchSettings skillSearchSettings);
}

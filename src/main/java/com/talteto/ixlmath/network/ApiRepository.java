/*
 * ApiRepository wraps an injected ApiService and gives the app its server calls, mostly by
 * forwarding arguments to one ApiService method each. Every method that returns an Observable
 * first composes SingleOnMainTransformer onto the service's Observable. The login methods then
 * compose AuthTokenOperator, built from the injected UserSettings, and all but loginAsGuest finish
 * with SuccessBodyOperator. getObveLin and getSPOSkills instead lift a ResultMapper that turns a
 * non-success Response into an HttpException and pairs a hash header value with the body.
 * fetchAsset and skillSearch run their Retrofit calls synchronously with execute() and block the
 * caller. The only state is the two final fields set in the constructor.
 */
package com.talteto.ixlmath.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Pair;

import com.google.gson.JsonObject;
import com.talteto.ixlmath.award.model.AwardsResources;
import com.talteto.ixlmath.award.model.AwardsUpdate;
import com.talteto.ixlmath.award.model.ElaAward;
import com.talteto.ixlmath.award.model.ElaAwardsData;
import com.talteto.ixlmath.award.model.ElaAwardsResources;
import com.talteto.ixlmath.award.model.Gameboard;
import com.talteto.ixlmath.diagnostic.model.ArenaStepState;
import com.talteto.ixlmath.diagnostic.model.BenchmarkQuestionPracticeData;
import com.talteto.ixlmath.diagnostic.model.DiagnosticOffer;
import com.talteto.ixlmath.diagnostic.model.DiagnosticResultState;
import com.talteto.ixlmath.diagnostic.model.DiagnosticScreenState;
import com.talteto.ixlmath.diagnostic.model.HighlightTransition;
import com.talteto.ixlmath.diagnostic.model.OutdatedDiagnosticQuestion;
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData;
import com.talteto.ixlmath.diagnostic.model.SubjectMode;
import com.talteto.ixlmath.obveLin.model.ObveLin.ObveLinData;
import com.talteto.ixlmath.obveLin.model.PracticeMode;
import com.talteto.ixlmath.obveLin.model.SkillPlan;
import com.talteto.ixlmath.obveLin.model.SkillScore;
import com.talteto.ixlmath.obveLin.model.SpoSkillGradeData;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.obveLin.model.SuggestedSkillsData;
import com.talteto.ixlmath.livemessage.LiveMessageUpdates;
import com.talteto.ixlmath.network.model.LoginCredentials;
import com.talteto.ixlmath.network.model.PasswordChangeRequest;
import com.talteto.ixlmath.network.model.ServiceToken;
import com.talteto.ixlmath.network.model.SsoService;
import com.talteto.ixlmath.network.model.SsoSettings;
import com.talteto.ixlmath.network.model.UserSecretWordInfo;
import com.talteto.ixlmath.network.util.AuthTokenOperator;
import com.talteto.ixlmath.network.util.SuccessBodyOperator;
import com.talteto.ixlmath.practice.model.ActiveSnapshot;
import com.talteto.ixlmath.practice.model.ApiResponse;
import com.talteto.ixlmath.practice.model.InSkillRecommendation;
import com.talteto.ixlmath.practice.model.PracticeSession;
import com.talteto.ixlmath.practice.model.SkillSummaryResult;
import com.talteto.ixlmath.practice.network.RemoteApiService;
import com.talteto.ixlmath.practice.network.WebFontResource;
import com.talteto.ixlmath.practice.util.ResultMapper;
import com.talteto.ixlmath.practice.util.SingleOnMainTransformer;
import com.talteto.ixlmath.quizzes.model.Quiz;
import com.talteto.ixlmath.quizzes.model.QuizHomepageModel;
import com.talteto.ixlmath.quizzes.model.QuizSubmitResponse;
import com.talteto.ixlmath.quizzes.model.SavedQuizQuestion;
import com.talteto.ixlmath.recommendations.model.Recommendation;
import com.talteto.ixlmath.settings.UserSettings;
import com.talteto.ixlmath.usermodel.AvatarFiles;
import com.talteto.ixlmath.usermodel.AvatarInfo;
import com.talteto.ixlmath.usermodel.MobileTranslationInfo;
import com.talteto.ixlmath.usermodel.SkillSearchSettings;
import com.talteto.ixlmath.usermodel.SubUserList;
import com.talteto.ixlmath.usermodel.UserList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import account.EditionInfo;
import account.AccountInfo;
import account.UserProfile;
import deeplink.LoginResult;
import app.midaro.participant.GroupJamExpirationData;
import app.midaro.participant.GroupJamInvitations;
import app.midaro.participant.GroupJamRoomInfo;
import app.midaro.participant.GroupJamRoom;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import response.PlaygroundUrlResponse;
import response.AnswerFeedbackResponse;
import response.PracticeSetupResponse;
import pubsub.config.PubSubGeneralData;
import retrofit2.HttpException;
import retrofit2.Response;
import rx.Observable;
import app.skills.recent.RecentSkillsModel;
import app.skills.recent.SkillSearchResult.SkillSearchResults;
import accommodation.StudentStatsData;
import video.VideoInfo;

public class ApiRepository implements RemoteApiService {

    /**
     * Name of the response header read by getSPOSkills. The lookup there ignores case, so a header
     * whose name differs only in letter case still matches.
     */
    public static final String SPO_SKILL_HASH_HTTP_HEADER = "SPO-SKILLS-HASH";
    /**
     * Response header that carries the grade tree hash, matched case-insensitively in
     * getObveLin.
     */
    public static final String TREE_HASH_HTTP_HEADER = "GRADE-TREE-HASH";

    /**
     * The client every method delegates to. It is final and set once in the constructor, so all
     * calls go through the same instance.
     */
    private final ApiService apiService;
    /**
     * Despite its name this is a UserSettings. Its only use is building the AuthTokenOperator
     * instances in the login chains.
     */
    private final UserSettings sharedPreferencesHelper;

    /**
     * Both dependencies arrive through javax.inject constructor injection. Nothing else is
     * initialised, so the repository keeps no state beyond these two references.
     */
    @Inject
    public ApiRepository(ApiService apiService, UserSettings sharedPreferencesHelper) {
        this.apiService = apiService;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    /**
     * The username, password and uuid are wrapped in a LoginCredentials, while subjects, editions
     * and customDomain go as separate arguments. The chain order is SingleOnMainTransformer, then
     * AuthTokenOperator with the settings object, then SuccessBodyOperator, which is the step that
     * yields the emitted AccountInfo. loginAsGuest stops before that last step and emits the whole
     * Response instead.
     */
    public Observable<AccountInfo> userLogin(String username, String password, String uuid, Subject[] subjects, String[] editions, String customDomain) {
        return apiService.userLogin(new LoginCredentials(username, password, uuid), subjects, editions, customDomain)
                .compose(new SingleOnMainTransformer<>())
                .compose(new AuthTokenOperator<>(sharedPreferencesHelper))
                .compose(new SuccessBodyOperator<>());
    }

    @Override
    public Observable<ResponseBody> getRemoteFile(String url) {
        // The one-argument overload builds a fresh empty HashMap on each call, so the service
        // always receives a non-null header map, and one call's map is never shared with another.
        return apiService.getRemoteFile(url, new HashMap<>()).compose(new SingleOnMainTransformer<>());
    }

    @Override
    public Observable<ResponseBody> getRemoteFile(String url, Map<String, String> headers) {
        return apiService.getRemoteFile(url, headers).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Runs the request with execute(), so it blocks the calling thread, and on Android it must not
     * run on the main thread. Transport failures surface as IOException. The try-with-resources
     * closes the body after decoding, whether decodeStream returns a bitmap, returns null for
     * undecodable bytes, or throws.
     */
    public Bitmap fetchAsset(String assetPath) throws IOException {
        try (ResponseBody body = apiService.fetchAsset(assetPath).execute().body()) {
            return BitmapFactory.decodeStream(body.byteStream());
        }
    }

    @Override
    public Observable<WebFontResource> getResources() {
        // Overrides RemoteApiService and adds only the SingleOnMainTransformer step to the
        // service's Observable.
        return apiService.getResources().compose(new SingleOnMainTransformer<>());
    }

    public Observable<ActiveSnapshot> getActiveSnapshot() {
        return apiService.getActiveSnapshot().compose(new SingleOnMainTransformer<>());
    }

    /**
     * gaveUp and guesses are passed straight through. guesses is already a String, so any encoding
     * of the answers is done by the caller.
     */
    public Observable<DiagnosticResultState> gradeDiagnosticQuestion(String questionsKey, boolean gaveUp, String guesses) {
        return apiService.gradeDiagnosticQuestion(questionsKey, gaveUp, guesses).compose(new SingleOnMainTransformer<>());
    }

    public Observable<OutdatedDiagnosticQuestion> getDiagnosticQuestion(String questionsKey) {
        return apiService.getDiagnosticQuestion(questionsKey).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ApiResponse> sendCeaseQuestion(String pesId, String questionKey) {
        return apiService.sendCeaseQuestion(pesId, questionKey).compose(new SingleOnMainTransformer<>());
    }

    /**
     * subject and edition are plain Strings here, while getObveLin and getSkillPlans take Subject
     * values.
     */
    public Observable<List<SkillScore>> updateSkillScoreData(String subject, String edition) {
        return apiService.updateSkillScoreData(subject, edition).compose(new SingleOnMainTransformer<>());
    }

    public Observable<QuizHomepageModel> fetchQuizHomepage(String edition) {
        return apiService.fetchQuizHomepage(edition).compose(new SingleOnMainTransformer<>());
    }

    public Observable<RecentSkillsModel> fetchRecentSkills() {
        return apiService.fetchRecentSkills().compose(new SingleOnMainTransformer<>());
    }

    public Observable<Quiz> getQuiz(long quizId) {
        return apiService.getQuiz(quizId).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Emits a raw Gson JsonObject, so the caller parses the question.
     */
    public Observable<JsonObject> loadNewQuestion(String pesId, String questionKey) {
        return apiService.loadNewQuestion(pesId, questionKey).compose(new SingleOnMainTransformer<>());
    }

    /**
     * The service method is named sendFormatedUserAnswer. The RequestBody is forwarded as built by
     * the caller.
     */
    public Observable<JsonObject> sendFormattedUserAnswer(String pesId, RequestBody body) {
        return apiService.sendFormatedUserAnswer(pesId, body).compose(new SingleOnMainTransformer<>());
    }

    public Observable<SavedQuizQuestion> saveQuizGuess(RequestBody body) {
        return apiService.saveQuizGuess(body).compose(new SingleOnMainTransformer<>());
    }

    public Observable<QuizSubmitResponse> submitQuiz(long quizId) {
        return apiService.submitQuiz(quizId).compose(new SingleOnMainTransformer<>());
    }

    /**
     * index is forwarded with no range check at this level.
     */
    public Observable<StrandQuestionData> getQuestionChoice(int index) {
        return apiService.getQuestionChoice(index).compose(new SingleOnMainTransformer<>());
    }

    public Observable<BenchmarkQuestionPracticeData> getBenchmarkQuestion(String subject) {
        return apiService.getBenchmarkQuestion(subject).compose(new SingleOnMainTransformer<>());
    }

    public Observable<JsonObject> getAudioTest(String message) {
        return apiService.getAudioTest(message).compose(new SingleOnMainTransformer<>());
    }

    public Observable<List<MobileTranslationInfo>> fetchTranslationLanguages() {
        return apiService.fetchTranslationLanguages().compose(new SingleOnMainTransformer<>());
    }

    /**
     * Only the mode's getPracticeUrlString() value reaches the service, not the PracticeMode
     * itself. questionIndex and partNumber stay Strings, so formatting them as numbers is the
     * caller's job.
     */
    public Observable<AnswerFeedbackResponse> reckon(PracticeMode practiceMode, String pgsId, String questionIndex, String partNumber, RequestBody result) {
        return apiService.reckon(practiceMode.getPracticeUrlString(), pgsId, questionIndex, partNumber, result).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Uses the same mode-to-string step as reckon. numQuestions is a String, and each spawned
     * question arrives as a separate JsonObject in the emitted list.
     */
    public Observable<List<JsonObject>> spawn(PracticeMode practiceMode, String pgsId, String numQuestions, String resourceKey, String resourceEntityKey) {
        return apiService.spawn(practiceMode.getPracticeUrlString(), pgsId, numQuestions, resourceKey, resourceEntityKey).compose(new SingleOnMainTransformer<>());
    }

    /**
     * The public name differs from the service's loadUrl. urlId passes through unchanged.
     */
    public Observable<PlaygroundUrlResponse> loadPlaygroundUrl(String urlId) {
        return apiService.loadUrl(urlId).compose(new SingleOnMainTransformer<>());
    }

    public Observable<JsonObject> requestSampleQuestion(String pesId, String edition) {
        return apiService.requestSampleQuestion(pesId, edition).compose(new SingleOnMainTransformer<>());
    }

    /**
     * imageSize travels with grade and levelId. The other ELA award calls below take the same
     * parameter.
     */
    public Observable<ElaAward> revealElaAward(long grade, long levelId, String imageSize) {
        return apiService.revealElaAward(grade, levelId, imageSize).compose(new SingleOnMainTransformer<>());
    }

    /**
     * The x and y coordinates are sent exactly as given, with no bounds check here.
     */
    public Observable<AwardsUpdate> revealSquare(long grade, int xCoordinate, int yCoordinate) {
        return apiService.revealSquare(grade, xCoordinate, yCoordinate).compose(new SingleOnMainTransformer<>());
    }

    public Observable<PracticeSession> setupPractice(long skillId) {
        return apiService.setupPractice(skillId).compose(new SingleOnMainTransformer<>());
    }

    /**
     * setupArena sends only subject. setupBenchmarkArena below also sends a language and an
     * edition, in that order.
     */
    public Observable<DiagnosticScreenState> setupArena(String subject) {
        return apiService.setupArena(subject).compose(new SingleOnMainTransformer<>());
    }

    public Observable<DiagnosticScreenState> setupBenchmarkArena(String subject, String selectedLanguage, String ixlEdition) {
        return apiService.setupBenchmarkArena(subject, selectedLanguage, ixlEdition).compose(new SingleOnMainTransformer<>());
    }

    /**
     * timedOut is a boxed Boolean, so a null can be passed through to the service. The service
     * receives the arguments in this method's order.
     */
    public Observable<ArenaStepState> gradeBenchmarkQuestion(Boolean timedOut, String subject, String guesses, String questionsKey) {
        return apiService.gradeBenchmarkQuestion(timedOut, subject, guesses, questionsKey).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Subjects go as an array. The login, recommendation and SPO skill calls use the same array
     * type.
     */
    public Observable<List<SkillPlan>> getSkillPlans(String edition, Subject[] subjects) {
        return apiService.getSkillPlans(edition, subjects).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ResponseBody> modifySubusers(SubUserList subUsers) {
        return apiService.modifySubusers(subUsers).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Queries longer than 256 characters are cut to their first 256. For example, a 300-character
     * query sends characters 0 to 255, and a 256-character query goes unchanged. Retrofit's
     * execute() returns the Response even for non-2xx statuses, so callers must check
     * isSuccessful. Only transport failures throw IOException, and the call blocks the caller.
     */
    public Response<SkillSearchResults> skillSearch(String query, SkillSearchSettings skillSearchSettings) throws IOException {
        String sanitizedQuery = query.length() > 256 ? query.substring(0, 256) : query;
        return apiService.skillSearch(sanitizedQuery, skillSearchSettings).execute();
    }

    public Observable<ResponseBody> changePassword(PasswordChangeRequest passwordChangeRequest) {
        return apiService.changePassword(passwordChangeRequest).compose(new SingleOnMainTransformer<>());
    }

    public Observable<AwardsResources> getAwardsResource(long grade) {
        return apiService.getAwardsResource(grade).compose(new SingleOnMainTransformer<>());
    }

    /**
     * getElaAwardsResources adds imageSize to the grade. getAwardsResource above takes the grade
     * alone.
     */
    public Observable<ElaAwardsResources> getElaAwardsResources(long grade, String imageSize) {
        return apiService.getElaAwardsResources(grade, imageSize).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Both gameboard data calls take the user id as a long together with the grade. The ELA
     * variant below also takes imageSize.
     */
    public Observable<Gameboard> getAwardsData(long grade, long userId) {
        return apiService.getAwardsData(grade, userId).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ElaAwardsData> getElaAwardsData(long grade, long userId, String imageSize) {
        return apiService.getElaAwardsData(grade, userId, imageSize).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Wraps userId, uuid and secretWord into a UserSecretWordInfo, then runs the same three-step
     * chain as userLogin.
     */
    public Observable<AccountInfo> subUserLogin(long userId, String uuid, String secretWord) {
        return apiService.subUserLogin(new UserSecretWordInfo(userId, uuid, secretWord))
                .compose(new SingleOnMainTransformer<>())
                .compose(new AuthTokenOperator<>(sharedPreferencesHelper))
                .compose(new SuccessBodyOperator<>());
    }

    /**
     * The four Strings are forwarded in order with no token step, unlike the login calls.
     */
    public Observable<ResponseBody> signUpForMarketingEmail(String email, String type, String country, String edition) {
        return apiService.signUpForMarketingEmail(email, type, country, edition)
                .compose(new SingleOnMainTransformer<>());
    }

    /**
     * The sixteen String parameters are forwarded by position in the same order. Swapping two
     * neighbours would still compile but would send values under the wrong fields, so this list
     * must stay aligned with ApiService.contactUs.
     */
    public Observable<ResponseBody> contactUs(String name, String role, String userName, String email, String phone, String problemArea, String appVersion,
                                              String machineName, String systemVersion, String language, String country, String problemDescription, String signedInUsername,
                                              String visibleSubjects, String subscribedSubjects, String debugId) {
        return apiService.contactUs(name, role, userName, email, phone, problemArea, appVersion, machineName, systemVersion, language, country, problemDescription, signedInUsername,
                visibleSubjects, subscribedSubjects, debugId)
                .compose(new SingleOnMainTransformer<>());
    }

    public Observable<SkillSummaryResult> getSkillSummary(String pesId) {
        return apiService.getSkillSummary(pesId).compose(new SingleOnMainTransformer<>());
    }

    public Observable<SsoSettings> validateCustomDomain(String customDomain) {
        return apiService.validateCustomDomain(customDomain).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Unlike the login methods, this returns AccountInfo without AuthTokenOperator or
     * SuccessBodyOperator, so no token handling happens on this path.
     */
    public Observable<AccountInfo> refreshSubAccounts() {
        return apiService.refreshSubAccounts().compose(new SingleOnMainTransformer<>());
    }

    /**
     * Uses the fully qualified usermodel UserProfile because the imported UserProfile from account
     * is a different type, the one qrCodeLogin emits.
     */
    public Observable<com.talteto.ixlmath.usermodel.UserProfile> refreshSettings(String lastEdition) {
        return apiService.refreshSettings(lastEdition).compose(new SingleOnMainTransformer<>());
    }

    /**
     * setupUrl is handed to the service unchanged, so the caller supplies the whole URL.
     */
    public Observable<PracticeSetupResponse> setup(String setupUrl) {
        return apiService.setup(setupUrl).compose(new SingleOnMainTransformer<>());
    }

    /**
     * siteUrl and ixlEdition pass through as given. The emitted LoginResult comes from the
     * deeplink package.
     */
    public Observable<LoginResult> translateUrlForDeepLinking(String siteUrl, String ixlEdition) {
        return apiService.translateUrlForDeepLinking(siteUrl, ixlEdition).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ResponseBody> sendForgotUsernameEmail(String email) {
        return apiService.sendForgotUsernameEmail(email).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ResponseBody> sendPasswordResetEmail(String username, String email) {
        return apiService.sendPasswordResetEmail(username, email).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ResponseBody> sendSecretWordResetEmail() {
        return apiService.sendSecretWordResetEmail().compose(new SingleOnMainTransformer<>());
    }

    /**
     * Every jam call in this class takes the jam id as an int, while quizzes and skills use long
     * ids.
     */
    public Observable<GroupJamRoom> syncJam(int jamId) {
        return apiService.syncJam(jamId).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ResponseBody> exitJam() {
        return apiService.exitJam().compose(new SingleOnMainTransformer<>());
    }

    /**
     * Each changeProfile helper below fills exactly one of the five slots of changeProfileSetting
     * and passes null for the rest. The slot order is firstName, lastName, emailAddress,
     * displayName, userAvatar.
     */
    public Observable<ResponseBody> changeProfileEmailAddress(String emailAddress) {
        return changeProfileSetting(null, null, emailAddress, null, null);
    }

    public Observable<ResponseBody> changeProfileFirstName(String firstName) {
        return changeProfileSetting(firstName, null, null, null, null);
    }

    public Observable<ResponseBody> changeProfileLastName(String lastName) {
        return changeProfileSetting(null, lastName, null, null, null);
    }

    /**
     * The avatar goes in the fifth slot, after displayName. Swapping these two would send the
     * avatar as a display name.
     */
    public Observable<ResponseBody> changeProfileAvatar(String userAvatar) {
        return changeProfileSetting(null, null, null, null, userAvatar);
    }

    public Observable<ResponseBody> changeProfileDisplayName(String displayName) {
        return changeProfileSetting(null, null, null, displayName, null);
    }

    /**
     * Takes all five fields at once, so a caller can set several in one request. How null slots
     * are sent is decided by ApiService, not here.
     */
    public Observable<ResponseBody> changeProfileSetting(String firstName, String lastName, String emailAddress, String displayName, String userAvatar) {
        return apiService.changeProfileSetting(firstName, lastName, emailAddress, displayName, userAvatar)
                .compose(new SingleOnMainTransformer<>());
    }

    /**
     * status is forwarded as a raw int. This class defines no set of allowed values.
     */
    public Observable<Boolean> acknowledgeMessage(int status, String messageId) {
        return apiService.acknowledgeMessage(status, messageId).compose(new SingleOnMainTransformer<>());
    }

    public Observable<Boolean> isStrictPrivacyUser() {
        return apiService.isStrictPrivacyUser().compose(new SingleOnMainTransformer<>());
    }

    public Observable<ResponseBody> recordInstallDate(String userId, String firstInstallDate, String appVersion, String deviceGuid) {
        return apiService.recordInstallDate(userId, firstInstallDate, appVersion, deviceGuid).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Each boolean setter from here down sends one flag per request and only calls the service.
     * None of them changes the injected UserSettings.
     */
    public Observable<ResponseBody> setHideTimer(boolean value) {
        return apiService.setHideTimer(value).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ResponseBody> setEnableMathInSpanish(boolean value) {
        return apiService.setEnableMathInSpanish(value).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ResponseBody> setShowGradeLevels(boolean value) {
        return apiService.setShowGradeLevels(value).compose(new SingleOnMainTransformer<>());
    }

    public Observable<ResponseBody> setEnableOptionalAudio(boolean value) {
        return apiService.setEnableOptionalAudio(value).compose(new SingleOnMainTransformer<>());
    }

    /**
     * The SubjectMode value itself is handed to the service. Nothing here converts it to a string.
     */
    public Observable<ResponseBody> setDiagnosticSubjectMode(SubjectMode subjectMode) {
        return apiService.setDiagnosticSubjectMode(subjectMode).compose(new SingleOnMainTransformer<>());
    }

    /**
     * languageDbInt is forwarded as a raw int with no validation.
     */
    public Observable<JsonObject> setTranslationLanguage(int languageDbInt) {
        return apiService.setTranslationLanguage(languageDbInt).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Sends subject.getShortName() rather than the Subject, along with the caller's cached hash.
     * The emitted Pair holds the GRADE-TREE-HASH header value first, or null when the header is
     * absent, and the data second.
     */
    public Observable<Pair<String, ObveLinData>> getObveLin(Subject subject, String edition, String subregion, String hash) {
        return apiService.getObveLin(subject.getShortName(), edition, subregion, hash)
                .compose(new SingleOnMainTransformer<Response<ObveLinData>>())
                .lift(new ResultMapper<Response<ObveLinData>, Pair<String, ObveLinData>>() {
                    @Override
                    public Pair<String, ObveLinData> onNextWithThrow(Response<ObveLinData> obveLinResponse) {
                        // A non-2xx status becomes a retrofit2 HttpException. That exception keeps
                        // the failed Response, so the subscriber can read the status code, and no
                        // later step runs for that response.
                        if (!obveLinResponse.isSuccessful()) {
                            throw new HttpException(obveLinResponse);
                        }
                        ObveLinData obveLinData = obveLinResponse.body();
                        // Attaches the caller's Subject object to the data. getSPOSkills has no
                        // matching step.
                        obveLinData.setSubject(subject);

                        // Stays null when no header name matches, so the first Pair element is
                        // null, not an empty string, in that case.
                        String returnedHash = null;
                        // Scans the header names so that a name spelled in different case, such as
                        // grade-tree-hash, still matches. The loop stops at the first match.
                        for (String key : obveLinResponse.headers().names()) {
                            if (TREE_HASH_HTTP_HEADER.equalsIgnoreCase(key)) {
                                returnedHash = obveLinResponse.headers().get(key);
                                break;
                            }
                        }

                        return new Pair<>(returnedHash, obveLinData);
                    }
                });
    }

    /**
     * alreadyRecommended is forwarded as given. No deduplication or filtering happens here.
     */
    public Observable<List<Recommendation>> getRecommendations(Subject[] subjects, String edition, List<Long> alreadyRecommended) {
        return apiService.getRecommendations(subjects, edition, alreadyRecommended).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Same arguments as getRecommendations, plus the grade as a long.
     */
    public Observable<List<Recommendation>> getGradeEntryRecommendations(Subject[] subjects, String edition, List<Long> alreadyRecommended, long grade) {
        return apiService.getGradeEntryRecommendations(subjects, edition, alreadyRecommended, grade).compose(new SingleOnMainTransformer<>());
    }

    public Observable<StudentStatsData> getStudentStatsData() {
        return apiService.getStudentStatsData().compose(new SingleOnMainTransformer<>());
    }

    /**
     * authHeaderValue is passed in explicitly rather than read from the stored settings, so the
     * caller chooses which value is sent.
     */
    public Observable<ResponseBody> logout(String authHeaderValue) {
        return apiService.logout(authHeaderValue).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Sends the cached hash and emits a pair of the server's SPO-SKILLS-HASH header value and
     * the body. Unlike getObveLin, the body is not modified before it is emitted.
     */
    public Observable<Pair<String, SpoSkillGradeData>> getSPOSkills(String edition, Subject[] subjects, String hash) {
        return apiService.getSPOSkills(edition, subjects, hash)
                .compose(new SingleOnMainTransformer<Response<SpoSkillGradeData>>())
                .lift(new ResultMapper<Response<SpoSkillGradeData>, Pair<String, SpoSkillGradeData>>() {
                    @Override
                    public Pair<String, SpoSkillGradeData> onNextWithThrow(Response<SpoSkillGradeData> spoGradeResultResponse) {
                        // Same failure rule as getObveLin: a non-2xx status throws HttpException
                        // before the body is read.
                        if (!spoGradeResultResponse.isSuccessful()) {
                            throw new HttpException(spoGradeResultResponse);
                        }
                        SpoSkillGradeData spoSkillGradeData = spoGradeResultResponse.body();

                        // Found the same way as the grade tree hash, but keyed on
                        // SPO_SKILL_HASH_HTTP_HEADER. It is null when that header is missing.
                        String returnedHash = null;
                        for (String key : spoGradeResultResponse.headers().names()) {
                            if (SPO_SKILL_HASH_HTTP_HEADER.equalsIgnoreCase(key)) {
                                returnedHash = spoGradeResultResponse.headers().get(key);
                                break;
                            }
                        }

                        return new Pair<>(returnedHash, spoSkillGradeData);
                    }
                });
    }

    /**
     * The ServiceToken bundles tokenId, state, service and uuid. subjects, editions and
     * customDomain go to the service as separate arguments. The token chain order matches userLogin.
     */
    public Observable<AccountInfo> oAuthLogin(String tokenId, String state, SsoService service, String uuid, Subject[] subjects, String[] editions, String customDomain) {
        // The service-side method is ssoLogin.
        return apiService.ssoLogin(new ServiceToken(tokenId, state, service, uuid), subjects, editions, customDomain)
                .compose(new SingleOnMainTransformer<>())
                .compose(new AuthTokenOperator<>(sharedPreferencesHelper))
                .compose(new SuccessBodyOperator<>());
    }

    public Observable<VideoInfo> fetchVideoInfo(long skillId) {
        return apiService.fetchVideoInfo(skillId).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Emits UserProfile rather than AccountInfo. The token chain is still AuthTokenOperator
     * followed by SuccessBodyOperator.
     */
    public Observable<UserProfile> qrCodeLogin(String qrToken, String url, String uuid, Subject[] subjects, String[] editions, String customDomain) {
        return apiService.qrCodeLogin(qrToken, url, uuid, subjects, editions, customDomain)
                .compose(new SingleOnMainTransformer<>())
                .compose(new AuthTokenOperator<>(sharedPreferencesHelper))
                .compose(new SuccessBodyOperator<>());
    }

    /**
     * url, token and deviceGuid go as separate arguments with no wrapper object. The token chain
     * is the same three steps as userLogin.
     */
    public Observable<AccountInfo> internalLogin(String url, String token, String deviceGuid) {
        return apiService.internalLogin(url, token, deviceGuid)
                .compose(new SingleOnMainTransformer<>())
                .compose(new AuthTokenOperator<>(sharedPreferencesHelper))
                .compose(new SuccessBodyOperator<>());
    }

    /**
     * The login token and role are forwarded as Strings alongside deviceGuid, through the same
     * chain as the other token logins.
     */
    public Observable<AccountInfo> ltiTokenLogin(String loginToken, String role, String deviceGuid) {
        return apiService.ltiTokenLogin(loginToken, role, deviceGuid)
                .compose(new SingleOnMainTransformer<>())
                .compose(new AuthTokenOperator<>(sharedPreferencesHelper))
                .compose(new SuccessBodyOperator<>());
    }

    /**
     * Runs with no token step. The emitted Boolean is whatever the service returns for the
     * edition.
     */
    public Observable<Boolean> qrCodeAvailable(String edition) {
        return apiService.qrCodeAvailable(edition).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Wraps only the uuid, using the one-argument LoginCredentials constructor, and stops after
     * AuthTokenOperator. Subscribers therefore get the raw Response and must check its status
     * themselves.
     */
    public Observable<Response<ResponseBody>> loginAsGuest(String uuid, String guestKey) {
        return apiService.loginAsGuest(new LoginCredentials(uuid), guestKey)
                .compose(new SingleOnMainTransformer<>())
                .compose(new AuthTokenOperator<>(sharedPreferencesHelper));

    }

    /**
     * userId is a String here, while the awards calls take a long. It is forwarded unchanged.
     */
    public Observable<InSkillRecommendation> fetchInSkillRecommendations(String edition, String userId, String questionKey, String pesId) {
        return apiService.fetchInSkillRecommendations(edition, userId, questionKey, pesId).compose(new SingleOnMainTransformer<>());
    }

    public Observable<UserList> getRoster() {
        return apiService.getRoster().compose(new SingleOnMainTransformer<>());
    }

    public Observable<DiagnosticOffer> diagnosticOffer() {
        return apiService.diagnosticOffer().compose(new SingleOnMainTransformer<>());
    }

    public Observable<GroupJamInvitations> getJamStudentInvitations() {
        return apiService.getJamStudentInvitations().compose(new SingleOnMainTransformer<>());
    }

    /**
     * Joining, syncing, expiry checks and question fetches all take the same int jamId. exitJam
     * takes none.
     */
    public Observable<GroupJamRoomInfo> joinJamRoom(int jamId) {
        return apiService.joinJamRoom(jamId).compose(new SingleOnMainTransformer<>());
    }

    public Observable<GroupJamExpirationData> checkJamExpiration(int jamId) {
        return apiService.checkJamExpiration(jamId).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Emits an ArrayList rather than a List, matching the service's declared type.
     */
    public Observable<ArrayList<AvatarFiles>> getDefaultAvatars() {
        return apiService.getDefaultAvatars().compose(new SingleOnMainTransformer<>());
    }

    public Observable<JsonObject> fetchJamQuestionReview(int jamId, String questionKey) {
        return apiService.fetchJamQuestionReview(jamId, questionKey).compose(new SingleOnMainTransformer<>());
    }

    /**
     * Both jam question calls emit a raw JsonObject for the caller to parse.
     */
    public Observable<JsonObject> fetchJamQuestion(int jamId, String questionId) {
        return apiService.fetchJamQuestion(jamId, questionId).compose(new SingleOnMainTransformer<>());
    }

    /**
     * The answer RequestBody is built by the caller and forwarded unchanged.
     */
    public Observable<JsonObject> submitJamAnswer(RequestBody answer) {
        return apiService.submitJamAnswer(answer).compose(new SingleOnMainTransformer<>());
    }

    public Observable<HighlightTransition> getDiagnosticHighlight() {
        return apiService.getDiagnosticHighlight().compose(new SingleOnMainTransformer<>());
    }

    /**
     * Overload of getDiagnosticQuestion that also sends index. The single-argument
     * version sends only questionsKey.
     */
    public Observable<OutdatedDiagnosticQuestion> getDiagnosticQuestion(String questionsKey, int index) {
        return apiService.getDiagnosticQuestion(questionsKey, index).compose(new SingleOnMainTransformer<>());
    }

    /**
     * supportedEditions is forwarded as an array together with the country code.
     */
    public Observable<List<EditionInfo>> getDefaultEditions(String countryCode, String[] supportedEditions) {
        return apiService.getDefaultEditions(countryCode, supportedEditions).compose(new SingleOnMainTransformer<>());
    }

    public Observable<SuggestedSkillsData> updateSuggestedSkills() {
        return apiService.updateSuggestedSkills().compose(new SingleOnMainTransformer<>());
    }

    /**
     * updateAvatar sends a grade and an x and y position. updateAvatarElaAwards below sends only
     * an award id.
     */
    public Observable<AvatarInfo> updateAvatar(long grade, int xPos, int yPos) {
        return apiService.updateAvatar(grade, xPos, yPos).compose(new SingleOnMainTransformer<>());
    }

    public Observable<AvatarInfo> updateAvatarElaAwards(long awardId) {
        return apiService.updateAvatarElaAwards(awardId).compose(new SingleOnMainTransformer<>());
    }

    public Observable<PubSubGeneralData> fetchGeneralPubSubConnection() {
        return apiService.fetchGeneralPubSubConnection().compose(new SingleOnMainTransformer<>());
    }

    /**
     * The array of message ids is forwarded as given. An empty array is passed through, not
     * replaced.
     */
    public Observable<LiveMessageUpdates> fetchNewMessages(String[] lastMessageIds) {
        return apiService.fetchNewMessages(lastMessageIds).compose(new SingleOnMainTransformer<>());
    }

    /**
     * duration is an int whose unit this class does not fix.
     */
    public Observable<JsonObject> sendVideoClose(String pesId, String questionKey, int duration) {
        return apiService.sendVideoClose(pesId, questionKey, duration).compose(new SingleOnMainTransformer<>());
    }

    /**
     * sendVideoOpen and sendVideoClose take the same pesId and questionKey. Only the close call
     * carries a duration.
     */
    public Observable<JsonObject> sendVideoOpen(String pesId, String questionKey) {
        return apiService.sendVideoOpen(pesId, questionKey).compose(new SingleOnMainTransformer<>());
    }
}

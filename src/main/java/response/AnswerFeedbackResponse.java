package response;

import com.google.gson.JsonElement;

/**
 * The question generator's verdict on a playground answer: whether it was correct, the guess as
 * scored, the closer-look explanation and the answer's data map.
 */
public class AnswerFeedbackResponse {
    private boolean correct;
    private JsonElement studentGuess;
    private JsonElement closerLook;
    private JsonElement asaDataMap;

    public boolean isCorrect() {
        return correct;
    }

    public JsonElement getStudentGuess() {
        return studentGuess;
    }

    public JsonElement getCloserLook() {
        return closerLook;
    }

    public JsonElement getAsaDataMap() {
        return asaDataMap;
    }
}

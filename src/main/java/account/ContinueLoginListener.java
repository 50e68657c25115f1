package account;

/**
 * Listens for when Continue Login button is pressed.
 */
public interface ContinueLoginListener {

    /**
     * Invoked when the "continue login" button is pressed.
     */
    void onContinueLoginPressed(int guestType);
}

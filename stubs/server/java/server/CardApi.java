package server;

/** Backend stand-in: craftsman cards, search, follows and comments. */
final class CardApi {

    private CardApi() {
    }
}

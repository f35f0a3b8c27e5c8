package server;

/** Backend stand-in: posting job offers and job-seeking entries, and repair jobs. */
final class PostApi {

    private PostApi() {
    }
}

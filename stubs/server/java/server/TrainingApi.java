package server;

/** Backend stand-in: training and certificates. */
final class TrainingApi {

    private TrainingApi() {
    }
}

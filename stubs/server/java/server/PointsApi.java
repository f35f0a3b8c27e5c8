package server;

/** Backend stand-in: points and the points mall. */
final class PointsApi {

    private PointsApi() {
    }
}

package server;

/** Backend stand-in: teams (banzu) and their members. */
final class TeamApi {

    private TeamApi() {
    }
}

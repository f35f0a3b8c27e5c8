package server;

/** Backend stand-in: hire orders, enrolment, order taking and enterprise teams. */
final class ProjectApi {

    private ProjectApi() {
    }
}

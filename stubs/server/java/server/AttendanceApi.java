package server;

/** Backend stand-in: enterprise attendance (ConstDefine.HttpAdressAttendance). */
final class AttendanceApi {

    private AttendanceApi() {
    }
}

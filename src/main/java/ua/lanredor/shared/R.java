package ua.lanredor.shared;

public final class R {
    private R() {
    }
}

package app.io;

public class InputSource extends java.io.InputStream {
}

/*
 * Gathers unrelated callbacks and static helpers in one class, with the int field type choosing
 * what the shared interface methods do. The static helpers are media load-error and retry rules,
 * deletion of emoji spans around an editor cursor, Okio path and ByteString conversions, Base64
 * and hex decoding, packing cues into a marshalled Parcel, and opening an HTTP GET for Lottie. For
 * type 23 the instance is a subtitle parser factory, and create(), supportsFormat() and
 * getCueReplacementBehavior() must agree on the same MIME types. Except for type 12, the config
 * callbacks parse a JSON reply into AppState and report the result to ConfigManager. Many of the
 * remaining interface methods return fixed values or throw.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;
import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.text.Cue;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.dvb.DvbParser;
import androidx.media3.extractor.text.pgs.PgsParser;
import androidx.media3.extractor.text.ssa.SsaParser;
import androidx.media3.extractor.text.subrip.SubripParser;
import androidx.media3.extractor.text.ttml.TtmlParser;
import androidx.media3.extractor.text.tx3g.Tx3gParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;
import androidx.media3.extractor.text.webvtt.WebvttParser;

import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.value.Keyframe;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import okio.Buffer;
import okio.ByteString;
import okio.Path;

import org.json.JSONObject;

import api.ResultListener;
import app.helper.ConfigManager;
import model.AppIdConfig;
import app.model.ConfigResponse;
import app.state.AppState;
import app.ui2.AppUtils;
import util.PermissionUtils;

public final class AppCallbacks implements V2TIMCallback, q1.l_2, q3.b_2, ResultListener, s2.f_2,
		androidx.core.widget.f_2, Loader.Loadable, SubtitleParser.Factory, v1.t_2 {

	public static AppCallbacks instance;

	/**
	 * Selects the behaviour of every switch in this class: 23 turns on the subtitle factory and 12
	 * makes onError2/onSuccess2 do nothing. Any other value takes the default branches.
	 */
	public final int type;

	/**
	 * Type 26 matches no case label, so this instance gets the default branch everywhere.
	 */
	public AppCallbacks() {
		this.type = 26;
		ImmutableMap.of();
		ImmutableList.of();
	}

	public AppCallbacks(int type) {
		this.type = type;
	}

	/**
	 * Goes through the string form, so it gets the same handling as fromPathString.
	 */
	public static Path fromPath(java.nio.file.Path path) {
		return fromPathString(path.toString());
	}

	/**
	 * Only an InvalidResponseCodeException with one of these six codes gets an action. Option 1 is tried first
	 * with 300000 ms (5 min), then option 2 with 60000 ms (1 min). Everything else returns null.
	 */
	public static LoadErrorHandlingPolicy.FallbackSelection getLoadErrorAction(LoadErrorHandlingPolicy.FallbackOptions drmSession, androidx.constraintlayout.widget.y_2 loadErrorInfo) {
		// The cast throws ClassCastException if the field holds anything other than an
		// IOException.
		IOException error = (IOException) loadErrorInfo.f;

		if (error instanceof HttpDataSource.InvalidResponseCodeException) {
			int responseCode = ((HttpDataSource.InvalidResponseCodeException) error).responseCode;
			if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
				if (drmSession.isFallbackAvailable(1)) {
					return new LoadErrorHandlingPolicy.FallbackSelection(1, 300000L);
				} else if (drmSession.isFallbackAvailable(2)) {
					return new LoadErrorHandlingPolicy.FallbackSelection(2, 60000L);
				}
			}

		}
		return null;
	}

	public static long getRetryDelayMs(androidx.constraintlayout.widget.y_2 loadErrorInfo) {
		// Typed as Throwable so that the loop below can assign getCause() results to it.
		Throwable cause = (IOException) loadErrorInfo.f;
		// These four exception types stop retries at once, whatever their cause chain holds.
		if (cause instanceof ParserException || cause instanceof FileNotFoundException || cause instanceof HttpDataSource.CleartextNotPermittedException || cause instanceof Loader.UnexpectedLoaderException) {
			return -9223372036854775807L;
		}

		// errors caused by code 2008 are not retried
		while (cause != null) {
			if (cause instanceof DataSourceException && ((DataSourceException) cause).reason == 2008) {
				return -9223372036854775807L;
			}
			// The loop walks the whole cause chain until getCause() returns null.
			cause = cause.getCause();
		}

		// Delay grows by one second per step and is capped at five seconds: a field value of 1
		// gives 0 ms, 3 gives 2000 ms and 7 gives 6000, which is capped to 5000 ms.
		return Math.min((loadErrorInfo.d - 1) * 1000, 5000);
	}

	/**
	 * Returns true only when it deleted something. It needs a collapsed cursor, builds a range of
	 * beforeLength/afterLength around it (in UTF-16 chars or in code points), and deletes only if
	 * at least one EmojiSpan overlaps that range. The range is widened so that whole spans go.
	 */
	public static boolean deleteEmojiAtCursor(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
		if (editable != null && beforeLength >= 0 && afterLength >= 0) {
			int selectionStart = Selection.getSelectionStart(editable);
			int selectionEnd = Selection.getSelectionEnd(editable);
			// A real selection (start != end), or a missing one, returns false without touching
			// the text.
			if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
				int end;
				if (inCodePoints) {
					// walk back over the requested number of code points; -1 marks an invalid surrogate pair
					int remaining = Math.max(beforeLength, 0);
					int textLength = editable.length();
					findStart: {
						// If the bounds check fails, control falls through to the -1 assignment
						// below.
						if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
							invalidStart: while (true) {
								boolean waitingForHigh = false;
								while (true) {
									if (remaining == 0) {
										break findStart;
									}
									// Running off the start of the text is fine unless a low
									// surrogate is still waiting for its high half; in that case
									// the start is clamped to 0.
									if (--selectionStart < 0) {
										if (waitingForHigh) {
											break invalidStart;
										}
										selectionStart = 0;
										break findStart;
									}
									char charAt = editable.charAt(selectionStart);
									if (waitingForHigh) {
										if (!Character.isHighSurrogate(charAt)) {
											break invalidStart;
										}
										remaining--;
										// Completes one pair. Example: in "a😀" with the cursor at
										// 3 and one code point requested, index 2 is a low
										// surrogate and index 1 its high, so the start becomes 1.
										break;
									}
									if (!Character.isSurrogate(charAt)) {
										remaining--;
										continue;
									}
									// A high surrogate met with no low after it is an unpaired
									// half, so the range is invalid.
									if (Character.isHighSurrogate(charAt)) {
										break invalidStart;
									}
									waitingForHigh = true;
								}
							}
						}
						// Reached only through break invalidStart or a failed bounds check.
						selectionStart = -1;
					}
					// walk forward over the requested number of code points; -1 marks an invalid surrogate pair
					int remainingAfter = Math.max(afterLength, 0);
					// Starts as the text length so that it bounds the walk; on success it is
					// replaced by the final selectionEnd.
					end = editable.length();
					findEnd: {
						if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
							invalidEnd: while (true) {
								boolean waitingForLow = false;
								while (true) {
									if (remainingAfter == 0) {
										end = selectionEnd;
										break findEnd;
									}
									// Reaching the end of the text with code points still owed
									// keeps end at the text length, unless a high surrogate is
									// still waiting for its low half.
									if (selectionEnd >= end) {
										if (waitingForLow) {
											break invalidEnd;
										}
										break findEnd;
									}
									char charAt = editable.charAt(selectionEnd);
									if (waitingForLow) {
										if (!Character.isLowSurrogate(charAt)) {
											break invalidEnd;
										}
										remainingAfter--;
										selectionEnd++;
										break;
									}
									if (!Character.isSurrogate(charAt)) {
										remainingAfter--;
										selectionEnd++;
										continue;
									}
									// A low surrogate with no high before it is unpaired, so the
									// range is invalid.
									if (Character.isLowSurrogate(charAt)) {
										break invalidEnd;
									}
									selectionEnd++;
									waitingForLow = true;
								}
							}
						}
						end = -1;
					}
					// An invalid side on either end cancels the deletion entirely.
					if (selectionStart == -1 || end == -1) {
						return false;
					}
				} else {
					// In char mode the range is only clamped: with the cursor at 2 and
					// beforeLength 5, the start becomes 0.
					selectionStart = Math.max(selectionStart - beforeLength, 0);
					end = Math.min(selectionEnd + afterLength, editable.length());
				}
				EmojiSpan[] spans = editable.getSpans(selectionStart, end,
						EmojiSpan.class);
				if (spans != null && spans.length > 0) {
					// widen the range so whole emoji spans are removed
					for (EmojiSpan span : spans) {
						int spanStart = editable.getSpanStart(span);
						int spanEnd = editable.getSpanEnd(span);
						// Widens to each span's bounds. A span at 3..5 with a range of 4..4 yields
						// 3..5.
						selectionStart = Math.min(spanStart, selectionStart);
						end = Math.max(spanEnd, end);
					}
					int deleteStart = Math.max(selectionStart, 0);
					int deleteEnd = Math.min(end, editable.length());
					// The batch edit makes the editor see the delete as one edit.
					inputConnection.beginBatchEdit();
					editable.delete(deleteStart, deleteEnd);
					inputConnection.endBatchEdit();
					return true;
				}
			}
		}
		return false;
	}

	public static ByteString toByteString(byte[] bArr) {
		int length = bArr.length;
		if (length < 0 || length > bArr.length) {
			throw new ArrayIndexOutOfBoundsException("size=" + bArr.length + " offset=0 byteCount=" + length);
		}
		// copyOfRange makes a fresh array, so later writes to bArr do not reach the ByteString.
		return ByteString.of(Arrays.copyOfRange(bArr, 0, length));
	}

	private final void handleError(int code, String message) {}

	private final void handleMessage(String message) {}

	private final void handleResult(String result) {}

	private final void handleStart() {}

	private final void handleFinish() {}

	/**
	 * Removes base's text from the front of path's text only when it is a prefix, turns
	 * backslashes into slashes and resolves the rest under "/". For example, "/a/b/c.txt" with
	 * base "/a" gives "b/c.txt" relative to "/".
	 */
	public static Path relativeTo(Path path, Path base) {
		String baseText = base.toString();
		Path root = Path.get("/");
		String relative = kotlin.text.StringsKt.removePrefix(path.toString(), baseText).replace('\\', '/');
		return root.resolve(relative);
	}

	/**
	 * Looks at the last segment after '/', or after '\' if there is no '/', and checks for
	 * ".class" ignoring case: "dir/Foo.CLASS" gives false. A bare two-character volume path such
	 * as "C:" gets an empty name and so gives true.
	 */
	public static final boolean isNotClassFile(Path path) {
		ByteString name = ByteString.encodeUtf8(path.toString());
		int index = name.lastIndexOf(ByteString.encodeUtf8("/"));
		if (index == -1) {
			index = name.lastIndexOf(ByteString.encodeUtf8("\\"));
		}
		if (index != -1) {
			name = name.substring(index + 1);
		} else if (path.volumeLetter() != null && name.size() == 2) {
			name = ByteString.EMPTY;
		}
		return !kotlin.text.StringsKt.endsWith(name.utf8(), ".class", true);
	}

	/**
	 * Accepts both the standard (+ /) and URL-safe (- _) alphabets and skips whitespace anywhere.
	 * It returns null for any other character or for a single leftover symbol.
	 */
	public static ByteString decodeBase64(String s) {
		// skip trailing padding and whitespace
		int limit;
		for (limit = s.length(); limit > 0; limit--) {
			char charAt = s.charAt(limit - 1);
			if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
				break;
			}
		}
		// Upper bound of 6 bits per kept char: 8 chars give 6 bytes. Whitespace inside the string
		// makes this too large, which the copyOf at the end trims.
		int outSize = (int) (limit * 6L / 8L);
		byte[] out = new byte[outSize];
		int position = 0;
		int inCount = 0;
		int word = 0;
		int outCount = 0;
		while (position < limit) {
			int bits = s.charAt(position);
			// Maps 'A'–'Z' to 0–25, 'a'–'z' to 26–51 (97 − 71 = 26) and '0'–'9' to 52–61 (48 + 4 =
			// 52).
			if (65 <= bits && bits < 91) {
				bits -= 65;
			} else if (97 <= bits && bits < 123) {
				bits -= 71;
			} else if (48 <= bits && bits < 58) {
				bits += 4;
			} else if (bits == 43 || bits == 45) {
				bits = 62;
			} else if (bits == 47 || bits == 95) {
				bits = 63;
			} else if (bits == 10 || bits == 13 || bits == 32 || bits == 9) {
				position++;
				continue;
			} else {
				return null;
			}
			word = word << 6 | bits;
			inCount++;
			// Each full group of four symbols holds 24 bits, which are written as three bytes.
			if (inCount % 4 == 0) {
				out[outCount] = (byte) (word >> 16);
				out[outCount + 1] = (byte) (word >> 8);
				out[outCount + 2] = (byte) word;
				outCount += 3;
			}
			position++;
		}
		int tail = inCount % 4;
		// A single leftover symbol holds only 6 bits, which is too few for a byte.
		if (tail == 1) {
			return null;
		}
		if (tail == 2) {
			// Two leftover symbols hold 12 bits, and the top 8 form one byte. For "TQ", 19<<6|16 =
			// 1232, and 1232<<12>>16 = 77, which is 'M'.
			out[outCount] = (byte) (word << 12 >> 16);
			outCount++;
		} else if (tail == 3) {
			// Three leftover symbols hold 18 bits; shifting by 6 lines them up as 24 bits, and the
			// top two bytes are kept.
			int shifted = word << 6;
			out[outCount] = (byte) (shifted >> 16);
			out[outCount + 1] = (byte) (shifted >> 8);
			outCount += 2;
		}
		if (outCount != outSize) {
			out = Arrays.copyOf(out, outCount);
		}
		return ByteString.of(out);
	}

	/**
	 * The first character of each pair goes into the upper four bits and the second is added
	 * below. An odd-length string is not decoded and yields null.
	 */
	public static ByteString decodeHex(String s) {
		if (s.length() % 2 == 0) {
			int size = s.length() / 2;
			byte[] bytes = new byte[size];
			for (int index = 0; index < size; index++) {
				int charIndex = index * 2;
				int high = o7.b_2.a(s.charAt(charIndex)) << 4;
				bytes[index] = (byte) (o7.b_2.a(s.charAt(charIndex + 1)) + high);
			}
			return ByteString.of(bytes);
		}
		n7.g0_2.k("Unexpected hex string: ".concat(s));
		return null;
	}

	/**
	 * Turns each Cue into its serializable Bundle and stores the list under "c" and the long under
	 * "d". The bundle is written into a Parcel and its marshalled bytes are returned, so a reader
	 * must unmarshal it with the same keys.
	 */
	public static byte[] encodeBundles(ImmutableList list, long l) {
		java.util.function.Function<Object, Bundle> toBundle = cue -> ((Cue) cue).toSerializableBundle();
		ArrayList bundles = new ArrayList<>(list.size());
		int size = list.size();
		int index = 0;
		while (index < size) {
			Object item = list.get(index);
			index++;
			bundles.add((Bundle) toBundle.apply(item));
		}
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList("c", bundles);
		bundle.putLong("d", l);
		// The Parcel is recycled after marshall(), so only the returned byte array outlives this
		// call.
		Parcel parcel = Parcel.obtain();
		parcel.writeBundle(bundle);
		byte[] bytes = parcel.marshall();
		parcel.recycle();
		return bytes;
	}

	public static ByteString encodeUtf8(String text) {
		ByteString byteString = ByteString.of(Objects.requireNonNull(text.getBytes(kotlin.text.Charsets.UTF_8)));
		byteString.utf8();
		return byteString;
	}

	/**
	 * Connects synchronously on the calling thread, and IOExceptions propagate. The returned
	 * result holds the open connection.
	 */
	public static DefaultLottieFetchResult openGetConnection(String s) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(s).openConnection();
		connection.setRequestMethod("GET");
		connection.connect();
		return new DefaultLottieFetchResult(connection);
	}

	public static Path fromPathString(String s) {
		Buffer buffer = new Buffer();
		buffer.writeUtf8(s);
		// Normalisation is off, so segments such as ".." stay as written.
		return Path.get(buffer.readUtf8(), false);
	}

	public static Path fromFile(File file) {
		String s = file.toString();
		return fromPathString(s);
	}

	public int getMinimumRetryCount(int dataType) {
		// Data type 7 gets six minimum retries; every other value gets three.
		if (dataType == 7) {
			return 6;
		}
		return 3;
	}

	@Override
	public long a(ExtractorInput input) {
		return -1L;
	}

	@Override
	public int getCueReplacementBehavior(Format format) {
		// Type 23 returns 2 for the four binary-style formats, 1 for the four text formats, and 0
		// for anything else. Every other type returns 1. Keep this list, create() and supportsFormat() on the same
		// eight MIME types.
		switch (type) {
			case 23:
				{
					String mimeType = format.sampleMimeType;
					if (mimeType != null) {
						switch (mimeType) {
							case "application/dvbsubs":
							case "application/pgs":
							case "application/x-mp4-vtt":
							case "application/x-quicktime-tx3g":
								return 2;
							case "text/vtt":
							case "text/x-ssa":
							case "application/x-subrip":
							case "application/ttml+xml":
								return 1;
							default:
								break;
						}
					}
					// A null sampleMimeType also arrives here and gets 0.
					d3.c_2.r(android.support.v4.media.a_2.l("Unsupported MIME type: ", mimeType));
					return 0;
				}
			default:
				return 1;
		}
	}

	@Override
	public boolean c(float f) {
		throw new IllegalStateException("not implemented");
	}

	@Override
	public Keyframe d() {
		throw new IllegalStateException("not implemented");
	}

	/**
	 * e() and i() throw NoSuchElementException, which fits isEmpty() always being true and next()
	 * always being false.
	 */
	@Override
	public long e() {
		throw new NoSuchElementException();
	}

	@Override
	public boolean f(float f) {
		return false;
	}

	@Override
	public void onError2(String s) {
		switch (type) {
			case 12:
				break;
			default:
				ConfigManager.notifyResult(false);
				break;
		}
	}

	/**
	 * For non-12 types, success needs a code of 0 or 10000, a "data" object, a parsed
	 * ConfigResponse with info, and at least one positive count. Only then is the info saved and
	 * AppState updated. notifyResult is called exactly once, with the outcome.
	 */
	@Override
	public void onSuccess2(String s) {
		switch (type) {
			case 12:
				break;
			default:
				{
					boolean success = false;
					try {
						if (!TextUtils.isEmpty(s)) {
							JSONObject object = new JSONObject(s);
							int code = object.optInt("code", -1);
							if (code == 0 || code == 10000) {
								JSONObject data = object.optJSONObject("data");
								if (data != null) {
									ConfigResponse response = (ConfigResponse) PermissionUtils.fromJson(data.toString(), ConfigResponse.class);
									if (response != null && response.getInfo() != null) {
										AppIdConfig info = response.getInfo();
										// If all three counts are zero this is treated as a
										// failure, and neither storage nor AppState changes.
										if (info.getFirstCount() > 0 || info.getSecondCount() > 0 || info.getThirdCount() > 0) {
											AppUtils.putObject(info);
											AppState.configInfo = info;
											// An enabled config uses its own code, or the fixed
											// fallback when that code is empty; a disabled config
											// clears the code.
											if (info.isEnabled()) {
												if (!TextUtils.isEmpty(info.getCode())) {
													AppState.code = info.getCode();
												} else {
													AppState.code = "acme";
												}
											} else {
												AppState.code = "";
											}
											ConfigManager.loaded = true;
											success = true;
										}
									}
								}
							}
						}
					} catch (Exception e) {
						// Any exception before success is set leaves it false, so the listener
						// still gets notifyResult(false).
						e.getMessage();
					}
					ConfigManager.notifyResult(success);
					break;
				}
		}
	}

	@Override
	public long i() {
		throw new NoSuchElementException();
	}

	@Override
	public boolean isEmpty() {
		return true;
	}

	/**
	 * Holding the outer monitor for the whole body makes concurrent calls run one after another.
	 * The flag is re-checked under the inner lock, so a later caller that finds c already set
	 * returns without calling u1.b_2.a() again.
	 */
	@Override
	public void load() throws IOException {
		synchronized (u1.b_2.a) {
			Object lock = u1.b_2.b;
			synchronized (lock) {
				if (u1.b_2.c) {
					return;
				}
			}
			long offset = u1.b_2.a();
			synchronized (lock) {
				SystemClock.elapsedRealtime();
				u1.b_2.d = offset;
				u1.b_2.c = true;
			}
		}
	}

	@Override
	public SeekMap k() {
		return new SeekMap.Unseekable(-9223372036854775807L);
	}

	@Override
	public void l() {}

	@Override
	public float m() {
		return 1.0F;
	}

	@Override
	public float n() {
		return 0.0F;
	}

	@Override
	public boolean next() {
		return false;
	}

	@Override
	public SubtitleParser create(Format format) {
		// Only type 23 builds parsers; any other type throws. DVB, tx3g and SSA parsers receive
		// the format's initializationData.
		switch (type) {
			case 23:
				{
					String mimeType = format.sampleMimeType;
					List initializationData = format.initializationData;
					if (mimeType != null) {
						switch (mimeType) {
							case "application/dvbsubs":
								return new DvbParser(initializationData);
							case "application/pgs":
								return new PgsParser();
							case "application/x-mp4-vtt":
								return new Mp4WebvttParser();
							case "text/vtt":
								return new WebvttParser();
							case "application/x-quicktime-tx3g":
								return new Tx3gParser(initializationData);
							case "text/x-ssa":
								return new SsaParser(initializationData);
							case "application/x-subrip":
								return new SubripParser();
							case "application/ttml+xml":
								return new TtmlParser();
							default:
								break;
						}
					}
					d3.c_2.r(android.support.v4.media.a_2.l("Unsupported MIME type: ", mimeType));
					// Unknown or null MIME types yield null, so callers should check
					// supportsFormat() first.
					return null;
				}
			default:
				throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
		}
	}

	@Override
	public void onError(int code, String desc) {}

	@Override
	public void onFirstFrameRendered() {}

	@Override
	public void onSuccess() {}

	@Override
	public void cancelLoad() {}

	@Override
	public void q(long l) {}

	@Override
	public boolean supportsFormat(Format format) {
		switch (type) {
			case 23:
				{
					String mimeType = format.sampleMimeType;
					// Objects.equals makes a null MIME type return false instead of throwing.
					return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt")
							|| Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip")
							|| Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs")
							|| Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
				}
			default:
				return false;
		}
	}
}

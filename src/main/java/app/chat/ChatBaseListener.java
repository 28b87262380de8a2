/*
 * Empty BaseListener subclass that adds no fields or behavior of its own.
 */
package app.chat;

import im.BaseListener;

public class ChatBaseListener extends BaseListener {

}

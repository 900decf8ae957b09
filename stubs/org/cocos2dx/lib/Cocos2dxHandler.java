// Stand-in for the Cocos2d-x engine's class, which no registry serves.
package org.cocos2dx.lib;

/**
 * Only the message type here, whereas Cocos2d-x's class is also a Handler that shows dialogs.
 */
public class Cocos2dxHandler {
	public static class DialogMessage {
		public String title, message;

		public DialogMessage(String title, String message) {
			this.title = title;
			this.message = message;
		}
	}
}

/*
 * An upload handler type with no members beyond those of AbstractUploadHandler.
 */
package app.upload;

import co.chatsdk.core.base.AbstractUploadHandler;

public class StorageContext extends AbstractUploadHandler {
}

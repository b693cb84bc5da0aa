package app.upload;

import app.chat.core.base.BaseService;

/**
 * Adds no members. FileUpload only checks it for null.
 */
public class StorageContext extends BaseService {
}

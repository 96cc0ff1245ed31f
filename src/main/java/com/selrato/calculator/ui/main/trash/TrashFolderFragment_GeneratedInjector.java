/*
 * Declares the single hook through which a TrashFolderFragment instance receives its injected
 * members.
 */
package com.selrato.calculator.ui.main.trash;

public interface TrashFolderFragment_GeneratedInjector {
  void injectTrashFolderFragment(TrashFolderFragment trashFolderFragment);
}

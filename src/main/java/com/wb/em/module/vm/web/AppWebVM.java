/*
 * Empty BaseVM subclass that serves as a distinct ViewModel type.
 */
package com.wb.em.module.vm.web;

import com.wb.em.base.vm.BaseVM;

public class AppWebVM extends BaseVM {
}
